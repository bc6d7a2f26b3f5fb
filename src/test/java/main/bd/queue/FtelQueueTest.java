package main.bd.queue;

import static org.junit.Assert.*;

import org.junit.Test;

public class FtelQueueTest
{
    @Test
    public void pullsInOrderThenNull()
    {
        FtelQueue<String> queue = new FtelQueue<>();
        queue.push("a");
        queue.push("b");
        assertEquals("a", queue.pull());
        assertEquals("b", queue.pull());
        assertNull(queue.pull());
        assertEquals(0, queue.count());
    }

    @Test
    public void pushAtOneThousandDropsTheOldest()
    {
        FtelQueue<Integer> queue = new FtelQueue<>();
        for (int i = 0; i <= 1000; i++) {
            queue.push(i);
        }
        assertEquals(1000, queue.count());
        assertEquals(Integer.valueOf(1), queue.pull());
    }
}
