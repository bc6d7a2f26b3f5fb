/*
 * Holds the read and write counts parsed from a log line and derives an error count from their
 * shortfall, so the parser can turn it into a metrics map.
 */
package bd.paytv.parser;

import java.util.ArrayList;

public class LogMessage
{
    private int totalRead;
    private int totalWrite;
    private int totalError;

    public LogMessage(int totalRead, int totalWrite)
    {
        this.totalRead = totalRead;
        this.totalWrite = totalWrite;
        // Error is the surplus of reads over writes and never negative: 161641 read and 155081
        // written give 6560.
        totalError = ( totalRead > totalWrite)? totalRead - totalWrite : 0;
    }
    public LogMessage(ArrayList<String> properties)
    {
        this(Integer.parseInt(properties.get(0)),
                Integer.parseInt(properties.get(1)));
    }

    public int getTotalRead()
    {
        return this.totalRead;
    }
    public int getTotalWrite()
    {
        return this.totalWrite;
    }
    public int getTotalError()
    {
        return this.totalError;
    }

    public void setTotalRead(int totalRead)
    {
        this.totalRead = totalRead;
    }

    public void setTotalWrite(int totalWrite)
    {
        this.totalWrite = totalWrite;
    }

    public LogMessage()
    {

    }
}
