/*
 * A mutable bean, copyable through clone, for a notice that has a title and a numeric id of the
 * glory it opens.
 */
package com.melvovex.app.container.message.model;

/**
 * Glory (modal) notice: its title and the glory id it opens.
 */
public class MessageModalBody extends AbsBody implements Cloneable {
    private String title;
    /**
     * A long that reads 0 until it is set.
     */
    private long modalId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getModalId() {
        return modalId;
    }

    public void setModalId(long modalId) {
        this.modalId = modalId;
    }

    /**
     * Narrows the superclass clone to this type.
     */
    @Override
    public MessageModalBody clone() throws CloneNotSupportedException {
        return (MessageModalBody) super.clone();
    }
}
