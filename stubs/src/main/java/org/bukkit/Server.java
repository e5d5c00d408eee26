// Stand-in for Bukkit 1.8.8's Server: its online players, plug-in manager, scheduler, console and main thread.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender consoleSender = new ConsoleCommandSender();
	private final List<Player> players = new ArrayList<>();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	// the thread that starts the server is its main thread
	private final Thread mainThread = Thread.currentThread();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public boolean isPrimaryThread() {
		return Thread.currentThread() == mainThread;
	}

	public ConsoleCommandSender getConsoleSender() {
		return consoleSender;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players;
	}

	public Player getPlayer(String name) {
		for(Player player : players) {
			if(player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public int getMaxPlayers() {
		// Both values are fixed in this stub; a real server takes them from its configuration.
		return 20;
	}

	public String getMotd() {
		return "A Minecraft Server";
	}

	/** Not Bukkit API: a player logs in and PlayerJoinEvent is fired. */
	public void join(Player player) {
		players.add(player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	/** Not Bukkit API: a player logs out; the player keeps the inventory for the next login. */
	public void quit(Player player) {
		players.remove(player);
	}
}
