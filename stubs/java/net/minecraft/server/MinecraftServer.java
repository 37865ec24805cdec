// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.server;

import java.nio.file.Path;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

/** One overworld and a player list; saved data lives in the world folder's data/ folder. */
public class MinecraftServer {
    private final Path worldDir;
    private final PlayerList playerList = new PlayerList();
    private final ServerLevel overworld;
    private DimensionDataStorage dataStorage;

    public MinecraftServer(Path worldDir) {
        this.worldDir = worldDir;
        overworld = new ServerLevel(this, Level.f_46428_);
        dataStorage = new DimensionDataStorage(worldDir.resolve("data"));
    }

    public PlayerList m_6846_() { return playerList; }
    public ServerLevel m_129783_() { return overworld; }
    public DimensionDataStorage dataStorage() { return dataStorage; }

    /** Stopping writes the saved data; starting again reads it back when asked for, and loads the block entities from what they saved. */
    public void stop() { dataStorage.save(); }
    public void start() { dataStorage = new DimensionDataStorage(worldDir.resolve("data")); overworld.reloadBlockEntities(); }
}
