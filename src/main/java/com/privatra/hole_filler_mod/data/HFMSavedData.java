/*
 * Keeps each player's chunk claims, keyed by name, in a static map and converts them to and from a
 * compound tag. Load rebuilds the map from a "player_chunks" list whose entries hold a name and a
 * flat array of x/z chunk pairs, and Save writes the same shape back; the overridden m_7176_ sends
 * saving through Save. UpdateChunk, ClearAllPlayerChunks and ClearAllChunks change the map and
 * then make the same inherited m_77762_ call, while GetOwner and GetChunks only read it.
 */
package com.privatra.hole_filler_mod.data;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.saveddata.SavedData;

public class HFMSavedData extends SavedData {

    // Map of string -> list of chunk vectors (name, list)
    public static HashMap<String,Vector<Vec3i>> claimedChunks = new HashMap<>();

    public HFMSavedData() {
        // Constructing any instance, including through Create and Load, replaces the shared map,
        // which drops every claim held before.
        claimedChunks = new HashMap<>();
    }

    public static HFMSavedData Create() { return new HFMSavedData(); }
    public static HFMSavedData Load(CompoundTag tag) {
        HFMSavedData data = Create();

        // If the "player_chunks" list is absent, data comes back with the empty map made by
        // Create.
        ListTag playersChunks = tag.m_128437_("player_chunks", 10);

        if (playersChunks == null) return data;

        for (int i = 0; i < playersChunks.size(); i++) {
            CompoundTag pc = (CompoundTag)playersChunks.get(i);
            String name = pc.m_128461_("name");
            int[] chunks_raw = pc.m_128465_("chunks_raw");
            // Read in raw x/z pairs, turn them into chunk vectors with y = 0.
            Vector<Vec3i> chunks = new Vector<>();
            for (int j=0; j < chunks_raw.length; j+=2) {
                Vec3i pos = new Vec3i(chunks_raw[j], 0, chunks_raw[j+1]);
                chunks.add(pos);
            }
            // If a name appears twice in the list, only the chunks from its last entry are kept.
            claimedChunks.put(name, chunks);
        }

        return data;
    }
    public static CompoundTag Save(CompoundTag tag) {
        ListTag playersChunks = new ListTag();

        List<String> keys = claimedChunks.keySet().stream().toList();

        // Loops over a snapshot of the keys, so index i pairs each name with its own chunk list.
        for (int i = 0; i < claimedChunks.size(); i++) {
            CompoundTag playerTag = new CompoundTag();
            String name = keys.get(i);
            playerTag.m_128359_("name", name);

            Vector<Vec3i> vecs = claimedChunks.get(name);
            // Now to convert the vector of Vec's into an int[]
            int[] coords = new int[vecs.size() * 2];
            for (int j = 0; j < vecs.size(); j++) {
                coords[j*2] = vecs.get(j).m_123341_();
                coords[(j*2) + 1] = vecs.get(j).m_123343_();
            }
            playerTag.m_128385_("chunks_raw", coords);

            playersChunks.add(playerTag);
        }

        tag.m_128365_("player_chunks", playersChunks);
        return tag;
    }

    /**
     * Delegates to the static Load and ignores the instance it returns; the loaded claims still
     * apply because the map is shared.
     */
    public void read(CompoundTag nbt) {
        Load(nbt);
    }

    @Override
    public CompoundTag m_7176_(CompoundTag nbt) {
        return Save(nbt);
    }


    // Toggles a chunk between being claimed and unclaimed.
    // Has the player provide a true or false for whether the player wants to claim or unclaim.
    //   - returns an error string if the chunk is claimed by someone else
    public String UpdateChunk(String name, Vec3i pos, boolean protect) {
        // Refuses only when a different player owns the chunk; an unowned chunk or one the caller
        // owns goes on to the toggle.
        String owner = GetOwner(pos);
        if (owner != null && !owner.equals(name)) {
            // Exit early, cannot unlock due to not being the owner.
            return "Chunk already owned by "+owner;
        }

        Vector<Vec3i> list = claimedChunks.getOrDefault(name, new Vector<>());
        // Turns the block position into chunk coordinates, so any block in a chunk names the same
        // chunk; block (35, 64, -1) becomes chunk (2, 0, -1).
        ChunkPos chunkCoord = new ChunkPos(new BlockPos(pos));

        Vec3i cleanChunkVec = new Vec3i(chunkCoord.f_45578_, 0, chunkCoord.f_45579_);
        String ret = "";

        // A claim is added only when protect is true and the chunk is not yet listed; every other
        // case removes it, so protect = true on a chunk the caller already holds also unclaims it.
        if (!list.contains(cleanChunkVec) && protect) {
            list.add(cleanChunkVec);
            ret = "Chunk claimed";
        } else {
            list.remove(cleanChunkVec);
            ret = "Chunk unclaimed";
        }

        claimedChunks.put(name, list);
        // Each mutating method here ends with this inherited call, so a new mutating method should
        // make it too.
        m_77762_();

        return ret;
    }

    public String ClearAllPlayerChunks(String name) {
        if (claimedChunks.containsKey(name)) {
            claimedChunks.remove(name);
            m_77762_();
            return "Unclaimed all chunks owned by "+name;
        } else {
            return "Could not find any chunks owned by "+name;
        }
    }

    public void ClearAllChunks() {
        claimedChunks = new HashMap<>();
        m_77762_();
    }

    public Vector<Vec3i> GetChunks(String name) {
        // Returns the player's stored list, so changes to it affect the map; an unknown name gets
        // a new empty vector that is not stored.
        return claimedChunks.getOrDefault(name, new Vector<>());
    }

    public static String GetOwner(Vec3i blockPos) {
        ChunkPos chunkPos = new ChunkPos(new BlockPos(blockPos));

        Vec3i cleanChunkVec = new Vec3i(chunkPos.f_45578_, 0, chunkPos.f_45579_);
        List<String> keys = claimedChunks.keySet().stream().toList();


        // Linear scan that returns the first owner found in key order; UpdateChunk's owner check
        // keeps a chunk in at most one player's list, so the first match is the only match.
        for (int i = 0; i < claimedChunks.size(); i++) {
            String name = keys.get(i);
            Vector<Vec3i> vecs = claimedChunks.getOrDefault(name, new Vector<>());
            if (vecs.contains(cleanChunkVec)) {
                return name;
            }
        }

        return null;
    }

}
