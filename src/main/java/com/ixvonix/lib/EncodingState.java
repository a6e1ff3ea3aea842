package com.ixvonix.lib;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

/**
 * The state of a Data Matrix encoding: the message, the position reached, the codewords written so
 * far, the symbol size they fit in and the mode to switch to next (-1 to stay).
 */
public final class EncodingState {
    public final String message;
    public final StringBuilder codewords;
    public int pos;
    public int newEncoding = -1;
    /** The smallest symbol that holds the codewords; null until updateSymbolInfo sizes it again. */
    public SymbolInfo symbolInfo;

    public EncodingState(String message) {
        this.message = message;
        this.codewords = new StringBuilder(message.length());
    }

    public char currentChar() {
        return message.charAt(pos);
    }

    public boolean hasMoreCharacters() {
        return pos < message.length();
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    /** Picks the smallest symbol with room for len data codewords, unless the current one has it. */
    public void updateSymbolInfo(int len) {
        if (symbolInfo == null || len > symbolInfo.getDataCapacity()) {
            symbolInfo = SymbolInfo.lookup(len);
        }
    }
}
