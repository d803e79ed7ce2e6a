/*
 * STAND-IN for the maker's common library class com.evtario.common.util.Queue, which can't be had:
 * a first-in first-out queue holding at most the given number of items. Callers lock around it.
 */
package com.evtario.common.util;

import java.util.LinkedList;

public class Queue
{
    private final LinkedList<Object> m_items = new LinkedList<Object>();
    private final int m_capacity;

    public Queue(int capacity)
    {
        m_capacity = capacity;
    }

    /** Adds item at the tail; false, and nothing added, when the queue is full. */
    public boolean add(Object item)
    {
        if (m_items.size() >= m_capacity)
            return false;
        return m_items.add(item);
    }

    /** The item at the head, taken off the queue, or null when it is empty. */
    public Object remove()
    {
        return m_items.isEmpty() ? null : m_items.removeFirst();
    }

    public boolean isEmpty()
    {
        return m_items.isEmpty();
    }

    public int size()
    {
        return m_items.size();
    }
}
