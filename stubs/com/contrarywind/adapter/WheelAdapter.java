// Stand-in for com.contrarywind.adapter.WheelAdapter of the wheelview library (Bigkoo/contrarywind): the items of a wheel.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
