/*
 * Tests a bounded queue: pulls come out in order and then null, a cap of 1000 drops the oldest,
 * and concurrent use neither duplicates nor loses items.
 */
package main.bd.queue;

import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.*;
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
        // Pushes 1001 items, 0 through 1000, so the last push goes over the cap and evicts item 0.
        for (int i = 0; i <= 1000; i++) {
            queue.push(i);
        }
        assertEquals(1000, queue.count());
        assertEquals(Integer.valueOf(1), queue.pull());
    }

    @Test
    public void concurrentPushesKeepTheLimitAndPullsTakeEachItemOnce() throws Exception
    {
        FtelQueue<Integer> queue = new FtelQueue<>();
        List<Integer> pulled = Collections.synchronizedList(new ArrayList<>());
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Future<?>> jobs = new ArrayList<>();
        for (int t = 0; t < 4; t++) {
            // Four threads push disjoint ranges of 5000 numbers each, so any repeated value in
            // pulled means one item came out twice.
            int base = t * 5000;
            jobs.add(pool.submit(() -> { for (int i = 0; i < 5000; i++) queue.push(base + i); }));
        }
        // Waits for all 20000 pushes before checking the count.
        for (Future<?> job : jobs) job.get();
        assertEquals(1000, queue.count());
        jobs.clear();
        for (int t = 0; t < 4; t++) {
            jobs.add(pool.submit(() -> { for (Integer m; (m = queue.pull()) != null; ) pulled.add(m); }));
        }
        for (Future<?> job : jobs) job.get();
        pool.shutdown();
        // Equal set and list sizes of 1000 show each kept item was pulled exactly once.
        assertEquals(1000, new HashSet<>(pulled).size());
        assertEquals(1000, pulled.size());
    }
}
