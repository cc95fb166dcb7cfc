// Stand-in for Brigadier's CommandSyntaxException (not the library): a command line that cannot run, with its message.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
