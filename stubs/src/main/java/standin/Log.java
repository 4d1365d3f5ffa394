// Stand-in host: where the game's visible effects are printed, one a line.
package standin;

import java.io.PrintStream;

public class Log {
	public static PrintStream out = System.out;

	public static void print(String line) {
		out.println(line);
	}
}
