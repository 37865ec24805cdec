// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraftforge.host;

/** What the example host prints: to standard output, and kept for ExampleHost.run to return. */
public class HostLog {
    private static final StringBuilder captured = new StringBuilder();
    public static boolean echo;

    public static void println(String line) {
        captured.append(line).append('\n');
        if (echo) System.out.println(line);
    }

    public static String take() {
        String s = captured.toString();
        captured.setLength(0);
        return s;
    }
}
