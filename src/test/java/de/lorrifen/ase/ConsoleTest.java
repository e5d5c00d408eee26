/*
 * Base class for the console tests. Before each test it resets the plug-in's static player lists
 * and config.yml, because both outlast a single test in the same JVM. It then starts a new server
 * with the plug-in. run() types console lines and returns only what those lines printed.
 */
package de.lorrifen.ase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;

import standin.Console;

// Starts the stand-in server with the plug-in, as README's second command does, and types console lines
public abstract class ConsoleTest {
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private final PrintStream systemOut = System.out;
	protected Console console;

	@Before
	public void startServer() throws Exception {
		// The file is deleted before the new Console enables the plug-in, so enable writes a fresh
		// default.
		new File("ArmorStandEdit/config.yml").delete();
		ArmorStandEdit.players.clear();
		ArmorStandEdit.writeInChat.clear();
		// Output is captured as UTF-8 so that non-ASCII text like "➜" and "Beschwören" compares
		// correctly.
		System.setOut(new PrintStream(output, true, "UTF-8"));
		console = new Console();
	}

	@After
	public void restoreOut() {
		System.setOut(systemOut);
	}

	protected String run(String... lines) throws IOException {
		// Clearing the buffer first limits the result to the output of these lines.
		output.reset();
		for(String line : lines) {
			console.line(line);
		}
		return output.toString("UTF-8");
	}

	protected static String config() throws IOException {
		return new String(Files.readAllBytes(Paths.get("ArmorStandEdit/config.yml")), StandardCharsets.UTF_8).trim();
	}
}
