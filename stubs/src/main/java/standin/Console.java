// Stand-in for a Minecraft server and its console: loads the plug-in by its plugin.yml, brings one player online
// and turns each line typed into an action of that player; what the player is told and hears is printed.
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
	private final Server server = new Server();
	private final World world = new World();
	private final Player player = new Player("Steve", new Location(world, 0, 64, 0));
	private final JavaPlugin plugin;

	public Console() throws ReflectiveOperationException {
		Bukkit.setServer(server);
		PluginDescriptionFile description = new PluginDescriptionFile(Console.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description);
		plugin.onEnable();
		player.setOp(true);
		server.join(player);
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Console console = new Console();
		System.out.println("ArmorStandEdit is enabled, Steve is online. Type a line, or stop.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			console.line(line.trim());
		}
		console.stop();
	}

	public Player getPlayer() {
		return player;
	}

	public void stop() {
		plugin.onDisable();
	}

	public void line(String line) {
		String[] words = line.split(" +");
		try {
			switch(words[0]) {
			case "console":
				command(server.getConsoleSender(), Arrays.copyOfRange(words, 1, words.length));
				break;
			case "op":
			case "deop":
				player.setOp(words[0].equals("op"));
				break;
			case "hold":
				player.getInventory().setHeldItemSlot(Integer.parseInt(words[1]));
				break;
			case "use":
				server.getPluginManager().callEvent(words.length > 2
						? new PlayerInteractAtEntityEvent(player, world.getEntities().get(Integer.parseInt(words[2]) - 1))
						: new PlayerInteractEvent(player));
				break;
			case "click":
				ClickType click = words.length > 2 && words[2].equals("right") ? ClickType.RIGHT : ClickType.LEFT;
				server.getPluginManager().callEvent(new InventoryClickEvent(player.getOpenInventory(), Integer.parseInt(words[1]), click));
				break;
			case "put":
				player.getOpenInventory().getTopInventory().setItem(Integer.parseInt(words[1]), new ItemStack(Material.valueOf(words[2].toUpperCase())));
				break;
			case "close":
				player.closeInventory();
				break;
			case "tp":
				player.teleport(new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
				break;
			case "chat":
				AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, line.substring(4).trim());
				// as on a server, chat reaches the listeners on the player's connection thread, not the main thread
				CompletableFuture.runAsync(() -> server.getPluginManager().callEvent(chat)).join();
				if(!chat.isCancelled()) {
					System.out.println("<" + player.getName() + "> " + chat.getMessage());
				}
				break;
			case "quit":
				server.quit(player);
				break;
			case "join":
				server.join(player);
				break;
			case "show":
				show();
				break;
			default:
				if(line.startsWith("/")) {
					command(player, line.substring(1).split(" +"));
				} else {
					System.out.println("Unknown line: " + line);
				}
			}
			// each line is a tick: what was handed to the main thread runs now
			server.getScheduler().tick();
		} catch(RuntimeException e) {
			// A server runs queued main-thread tasks on its own ticks, about twenty a second. Here
			// a line that throws skips the tick above, so tasks it queued wait for the next line
			// that succeeds.
			System.out.println("Cannot do '" + line + "': " + e);
		}
	}

	private void command(CommandSender sender, String[] words) {
		PluginCommand command = plugin.getCommand(words[0]);
		if(command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	private void show() {
		StringBuilder show = new StringBuilder("hotbar, slot " + player.getInventory().getHeldItemSlot() + " in hand:\n");
		items(show, player.getInventory(), 9);
		if(player.getOpenInventory() != null) {
			Inventory inventory = player.getOpenInventory().getTopInventory();
			show.append("open: ").append(inventory.getTitle()).append('\n');
			items(show, inventory, inventory.getSize());
		}
		int number = 0;
		for(Entity entity : world.getEntities()) {
			show.append("stand ").append(++number).append(": ").append(entity).append('\n');
		}
		System.out.print(ChatColor.stripColor(show.toString()));
	}

	private static void items(StringBuilder show, Inventory inventory, int size) {
		for(int slot = 0; slot < size; slot++) {
			if(inventory.getItem(slot) != null) {
				show.append("  ").append(slot).append(' ').append(inventory.getItem(slot)).append('\n');
			}
		}
	}
}
