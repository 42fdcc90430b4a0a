package org.bukkit.command;

/**
 * Stand-in for the Bukkit API's PluginCommand: a command that plugin.yml declares.
 */
public final class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name) { super(name); }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    public CommandExecutor getExecutor() { return executor; }
}
