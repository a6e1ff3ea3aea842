package com.ixvonix.lib;

/**
 * Contract for a log store that records timestamped lines and gives them back as bytes or text.
 */
public interface DataStore {
    byte[] getLogBytes();

    String getLogText();

    void writeToLog(long timestamp, String event);

    void deleteLog();

    void closeLogFile();
}
