package org.bukkit.command;

/**
 * Stand-in for the Bukkit API's Command: a command with its usage text.
 */
public abstract class Command {
    private String usageMessage = "";

    protected Command(String name) {}

    public String getUsage() { return usageMessage; }

    public Command setUsage(String usage) {
        this.usageMessage = usage;
        return this;
    }
}
