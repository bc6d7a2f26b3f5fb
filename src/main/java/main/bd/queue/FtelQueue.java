/*
 * Bounded FIFO buffer for use across threads: push adds at the head and pull takes from the tail,
 * so items come out in arrival order.
 */
package main.bd.queue;

import java.util.concurrent.ConcurrentLinkedDeque;

public class FtelQueue<T>
{
    private ConcurrentLinkedDeque<T> queue;
    private final int MAXSIZE = 1000;

    public FtelQueue()
    {
        queue = new ConcurrentLinkedDeque<>();
    }

    private void addFirst(T msg)
    {
        queue.addFirst(msg);
    }

    private void removeLast()
    {
        queue.removeLast();
    }

    public synchronized void push(T msg)
    {
        // At 1000 entries the oldest item is dropped to make room, so push never grows the queue
        // past the cap.
        if ( queue.size() == MAXSIZE ){
            queue.removeLast();
        }
        queue.addFirst(msg);
    }
    public synchronized T pull()
    {
        T msg = null;
        if ( queue.size() > 0){
            msg = queue.getLast();
            removeLast();
        }
        return msg;
    }

    public int count()
    {
        return queue.size();
    }

}
