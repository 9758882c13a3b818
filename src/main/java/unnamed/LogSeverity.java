/*
 * Holds twenty-five shared SeverityNumber constants, each pairing a number with its
 * SEVERITY_NUMBER_ name. Zero means unspecified. Numbers 1 to 24 form six levels of four steps
 * each, rising from TRACE through DEBUG, INFO, WARN and ERROR to FATAL.
 */
package unnamed;

public final class LogSeverity {
    /**
     * 0 marks an unset severity and lies outside every level's range.
     */
    public static final SeverityNumber SeverityNumberUNSPECIFIED = new SeverityNumber(0, "SEVERITY_NUMBER_UNSPECIFIED");
    /**
     * A level's base constant is 4k+1, with k counted from TRACE=0, and its suffixed variants 2 to
     * 4 add 1 to 3. For example, WARN is level 3, so WARN is 13 and WARN3 is 15.
     */
    public static final SeverityNumber SeverityNumberTRACE = new SeverityNumber(1, "SEVERITY_NUMBER_TRACE");
    public static final SeverityNumber SeverityNumberTRACE2 = new SeverityNumber(2, "SEVERITY_NUMBER_TRACE2");
    public static final SeverityNumber SeverityNumberTRACE3 = new SeverityNumber(3, "SEVERITY_NUMBER_TRACE3");
    public static final SeverityNumber SeverityNumberTRACE4 = new SeverityNumber(4, "SEVERITY_NUMBER_TRACE4");
    public static final SeverityNumber SeverityNumberDEBUG = new SeverityNumber(5, "SEVERITY_NUMBER_DEBUG");
    public static final SeverityNumber SeverityNumberDEBUG2 = new SeverityNumber(6, "SEVERITY_NUMBER_DEBUG2");
    public static final SeverityNumber SeverityNumberDEBUG3 = new SeverityNumber(7, "SEVERITY_NUMBER_DEBUG3");
    public static final SeverityNumber SeverityNumberDEBUG4 = new SeverityNumber(8, "SEVERITY_NUMBER_DEBUG4");
    public static final SeverityNumber SeverityNumberINFO = new SeverityNumber(9, "SEVERITY_NUMBER_INFO");
    public static final SeverityNumber SeverityNumberINFO2 = new SeverityNumber(10, "SEVERITY_NUMBER_INFO2");
    public static final SeverityNumber SeverityNumberINFO3 = new SeverityNumber(11, "SEVERITY_NUMBER_INFO3");
    public static final SeverityNumber SeverityNumberINFO4 = new SeverityNumber(12, "SEVERITY_NUMBER_INFO4");
    public static final SeverityNumber SeverityNumberWARN = new SeverityNumber(13, "SEVERITY_NUMBER_WARN");
    public static final SeverityNumber SeverityNumberWARN2 = new SeverityNumber(14, "SEVERITY_NUMBER_WARN2");
    public static final SeverityNumber SeverityNumberWARN3 = new SeverityNumber(15, "SEVERITY_NUMBER_WARN3");
    public static final SeverityNumber SeverityNumberWARN4 = new SeverityNumber(16, "SEVERITY_NUMBER_WARN4");
    public static final SeverityNumber SeverityNumberERROR = new SeverityNumber(17, "SEVERITY_NUMBER_ERROR");
    public static final SeverityNumber SeverityNumberERROR2 = new SeverityNumber(18, "SEVERITY_NUMBER_ERROR2");
    public static final SeverityNumber SeverityNumberERROR3 = new SeverityNumber(19, "SEVERITY_NUMBER_ERROR3");
    public static final SeverityNumber SeverityNumberERROR4 = new SeverityNumber(20, "SEVERITY_NUMBER_ERROR4");
    public static final SeverityNumber SeverityNumberFATAL = new SeverityNumber(21, "SEVERITY_NUMBER_FATAL");
    public static final SeverityNumber SeverityNumberFATAL2 = new SeverityNumber(22, "SEVERITY_NUMBER_FATAL2");
    public static final SeverityNumber SeverityNumberFATAL3 = new SeverityNumber(23, "SEVERITY_NUMBER_FATAL3");
    /**
     * At 24, FATAL4 is the highest value defined here.
     */
    public static final SeverityNumber SeverityNumberFATAL4 = new SeverityNumber(24, "SEVERITY_NUMBER_FATAL4");
}
