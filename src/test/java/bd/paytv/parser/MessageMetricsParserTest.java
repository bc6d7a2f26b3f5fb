/*
 * Tests a regex-driven log-line parser: totals printed by main, string metrics, error kept at
 * zero, and empty or null results for unmatched lines.
 */
package bd.paytv.parser;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import org.junit.Test;

public class MessageMetricsParserTest
{
    /**
     * Group six captures the number after total: and group nine the number after print:, and a
     * match needs the word Done.
     */
    private static final String REGEX = "(\\bDone) ([^ ]*) ([^ ]*) ([^ ]*) ([^ ]*) ([\\d]+) ([^ ]*) ([^ ]*) ([\\d]+) (.*)$";

    private MessageMetricsParser parser = new MessageMetricsParser(REGEX);

    @Test
    public void mainPrintsTheMetricsOfItsSampleLine()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Captures what main prints, while the finally block restores standard output even if main
        // throws.
        System.setOut(new PrintStream(out));
        try {
            MessageMetricsParser.main(new String[0]);
        } finally {
            System.setOut(stdout);
        }
        String printed = out.toString();
        assertTrue(printed, printed.startsWith("Total Error{"));
        // The three totals agree, since 161641 read minus 155081 written gives 6560 errors.
        assertTrue(printed, printed.contains("totalRead=161641"));
        assertTrue(printed, printed.contains("totalWrite=155081"));
        assertTrue(printed, printed.contains("totalError=6560"));
    }

    @Test
    public void metricsAreStringsAndErrorIsZeroWhenPrintExceedsTotal()
    {
        String line = "Done parse /data/fbox/logs/a.txt | total: 100 | print: 150 | time: 7 | at: 1486609336922";
        assertTrue(this.parser.parseable(line));
        HashMap<String, String> metrics = this.parser.getMetricsMessage(line).getMetrics();
        String read = metrics.get("totalRead");
        String error = metrics.get("totalError");
        assertEquals("100", read);
        assertEquals("150", metrics.get("totalWrite"));
        // Print 150 exceeds total 100, so a plain difference would be negative, yet error is
        // expected as zero.
        assertEquals("0", error);
    }

    @Test
    public void unmatchedLineGivesNothing()
    {
        String line = "Start parse /data/fbox/logs/a.txt | total: 100 | print: 150 | time: 7 | at: 1486609336922";
        assertFalse(this.parser.parseable(line));
        assertTrue(this.parser.extractValues(line).isEmpty());
        assertNull(this.parser.getMetricsMessage(line));
    }
}
