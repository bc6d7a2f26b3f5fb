/*
 * Holds metric names mapped to string values, keeping the caller's map itself rather than a copy.
 */
package main.bd.message;

import java.util.HashMap;

public class MetricsMessage
{
    private HashMap<String, String> metrics;

    public MetricsMessage(HashMap<String, String> metrics)
    {
        this.metrics = metrics;
    }

    public HashMap<String, String> getMetrics()
    {
        return this.metrics;
    }
}
