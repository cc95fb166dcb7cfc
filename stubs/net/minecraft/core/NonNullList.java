// Stand-in for Minecraft's NonNullList (not the game): a fixed-size list whose clear() refills the default.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;

public class NonNullList<E> extends AbstractList<E> {
    private final Object[] items;
    private final E defaultValue;

    private NonNullList(int size, E defaultValue) {
        this.items = new Object[size];
        this.defaultValue = defaultValue;
        Arrays.fill(items, defaultValue);
    }

    /**
     * Unlike Minecraft's withSize, a null default is accepted here and fills every slot.
     */
    public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
        return new NonNullList<>(size, defaultValue);
    }

    @SuppressWarnings("unchecked")
    @Override public E get(int index) { return (E) items[index]; }

    @Override
    public E set(int index, E value) {
        E old = get(index);
        items[index] = java.util.Objects.requireNonNull(value);
        return old;
    }

    @Override public int size() { return items.length; }
    @Override public void clear() { Arrays.fill(items, defaultValue); }
}
