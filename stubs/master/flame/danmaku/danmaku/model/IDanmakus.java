// Stand-in for master.flame.danmaku.danmaku.model.IDanmakus of DanmakuFlameMaster (bilibili): a collection of danmakus.
package master.flame.danmaku.danmaku.model;

import java.util.Collection;

public interface IDanmakus {

    boolean addItem(BaseDanmaku item);

    boolean removeItem(BaseDanmaku item);

    Collection<BaseDanmaku> getCollection();
}
