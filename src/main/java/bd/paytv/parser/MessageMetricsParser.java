/*
 * Matches log lines against a caller-supplied regex and takes the sixth and ninth capture groups
 * as the read and write counts. It wraps the resulting LogMessage as a MetricsMessage of string
 * values. The pattern is compiled once in the constructor and reused for every line.
 */
package bd.paytv.parser;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import main.bd.message.MetricsMessage;

public class MessageMetricsParser
{
    private Pattern pattern;
    ObjectMapper oMapper;
    private String messageEntryPattern;

    public MessageMetricsParser(String messageEntryPattern)
    {
        this.messageEntryPattern = messageEntryPattern;
        pattern = Pattern.compile(messageEntryPattern);
        oMapper = new ObjectMapper( );

    }

    public boolean parseable(String messageEntryLine)
    {
        Matcher matcher = pattern.matcher(messageEntryLine);
        return matcher.matches();
    }

    public MetricsMessage getMetricsMessage(String messageEntryLine)
    {
        // An empty list means the line did not fully match, and the method then returns null
        // instead of a message.
        if(extractValues(messageEntryLine).size() > 0) {
            LogMessage lm = new LogMessage(extractValues(messageEntryLine));

            // Jackson turns the bean's getters into map entries, so the map carries totalRead,
            // totalWrite and totalError.
            Map<String, String> map = oMapper.convertValue(lm, new TypeReference<Map<String, String>>() {});
            HashMap<String, String> metrics = new HashMap<>(map);
            return new MetricsMessage(metrics);
        }
        return null;
    }

    public ArrayList<String> extractValues(String logEntryLine)
    {
        Matcher matcher = pattern.matcher(logEntryLine);
        if (matcher.matches()) {
            ArrayList<String> groups = new ArrayList<>();
            // Group 6 becomes the read count and group 9 the write count, which are 161641 and
            // 155081 in the sample line below.
            groups.add(matcher.group(6));
            groups.add(matcher.group(9));
            return groups;
        }
        return new ArrayList<>();
    }


    public static void main(String[] args)
    {
        String messageEntryLine = "Done parse /data/fbox/logs/2017/02/09/09/fbox_11.txt | total: 161641 | print: 155081 | time: 13113 | at: 1486609336922";
        String regex = "(\\bDone) ([^ ]*) ([^ ]*) ([^ ]*) ([^ ]*) ([\\d]+) ([^ ]*) ([^ ]*) ([\\d]+) (.*)$";

        MessageMetricsParser parser = new MessageMetricsParser(regex);
        System.out.println("Total Error" + parser.getMetricsMessage(messageEntryLine).getMetrics());


    }
}
