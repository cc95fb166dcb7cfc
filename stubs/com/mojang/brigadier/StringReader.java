// Stand-in for Brigadier's StringReader (not the library): reads words and numbers from a command line.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public boolean canRead() { return cursor < string.length(); }
    public int getCursor() { return cursor; }
    public void setCursor(int cursor) { this.cursor = cursor; }

    public void skipWhitespace() {
        while (canRead() && Character.isWhitespace(string.charAt(cursor))) cursor++;
    }

    /**
     * The stub takes every character up to whitespace, while the real reader stops at the first
     * character that is not a letter, digit, _, -, . or +.
     */
    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && !Character.isWhitespace(string.charAt(cursor))) cursor++;
        return string.substring(start, cursor);
    }

    public int readInt() throws CommandSyntaxException {
        String word = readUnquotedString();
        try {
            return Integer.parseInt(word);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException(word + " is not a whole number");
        }
    }

    public double readDouble() throws CommandSyntaxException {
        String word = readUnquotedString();
        try {
            return Double.parseDouble(word);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException(word + " is not a number");
        }
    }
}
