/*
 * Registers the hfm command tree and answers its subcommands about chunk claims kept in
 * HFMSavedData. protect <value>, clear_my_chunks, query and get_my_chunks have no requirement,
 * while clear_everyones_chunks and clear_players_chunks <player> need the source to pass
 * m_6761_(2). Every handler fetches HFMSavedData through the same lookup, with HFMSavedData::Load,
 * HFMSavedData::Create and the key "hole_filler_mod". It then acts on that data, sends the result
 * text back to the source and returns 1.
 */
package com.privatra.hole_filler_mod.commands;

import com.privatra.hole_filler_mod.data.HFMSavedData;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Vector;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Vec3i;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec3;

public class HFMProtectionCommand
{
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher)
    {
        dispatcher.register(Commands.m_82127_("hfm")
                .then(Commands.m_82127_("protect")
                        .then(Commands.m_82129_("value", BoolArgumentType.bool())
                        .executes(HFMProtectionCommand::Protect))
                )
                .then(Commands.m_82127_("clear_my_chunks")
                        .executes(HFMProtectionCommand::Clear)
                )
                .then(Commands.m_82127_("query")
                        .executes(HFMProtectionCommand::Query)
                )
                .then(Commands.m_82127_("get_my_chunks")
                        .executes(HFMProtectionCommand::GetMyChunks)
                )

                .then(Commands.m_82127_("clear_everyones_chunks")
                        .requires((commandSource) -> commandSource.m_6761_(2))
                        .executes(HFMProtectionCommand::ClearAll)
                )
                .then(Commands.m_82127_("clear_players_chunks")
                        .requires((commandSource) -> commandSource.m_6761_(2))
                        .then(Commands.m_82129_("player", StringArgumentType.string())
                        .executes(HFMProtectionCommand::ClearAnotherPlayersChunks))
                )
        );
    }

    private static int Protect(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {

        Vec3 pos = context.getSource().m_81371_();
        boolean val = BoolArgumentType.getBool(context,"value");

        // Flooring before the int cast keeps negative positions in the right block: x = -0.5
        // floors to -1, whereas a bare cast would give 0 and name the neighbouring block.
        Vec3i posI = new Vec3i((int)Math.floor(pos.f_82479_),(int)Math.floor(pos.f_82480_),(int)Math.floor(pos.f_82481_));

        HFMSavedData data = context.getSource().m_81377_().m_129783_().m_8895_().m_164861_(HFMSavedData::Load, HFMSavedData::Create, "hole_filler_mod");

        // The source's m_81368_ string is the owner key, the same one GetMyChunks and Clear pass,
        // and the reply text comes straight from UpdateChunk.
        String ret = data.UpdateChunk(context.getSource().m_81368_(),posI,val);

        context.getSource().m_81354_(Component.m_237113_(ret),false);

        // Brigadier takes the returned int as the command result; these handlers report 1 on every
        // path that does not throw.
        return 1;
    }

    private static int Clear(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {

        HFMSavedData data = context.getSource().m_81377_().m_129783_().m_8895_().m_164861_(HFMSavedData::Load, HFMSavedData::Create, "hole_filler_mod");
        // A fixed confirmation is sent afterwards whatever ClearAllPlayerChunks returns, unlike
        // ClearAnotherPlayersChunks, which relays its result.
        data.ClearAllPlayerChunks(context.getSource().m_81368_());
        context.getSource().m_81354_(Component.m_237113_("All chunks have been unclaimed"),false);

        return 1;
    }

    private static int ClearAll(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {

        HFMSavedData data = context.getSource().m_81377_().m_129783_().m_8895_().m_164861_(HFMSavedData::Load, HFMSavedData::Create, "hole_filler_mod");
        data.ClearAllChunks();
        context.getSource().m_81354_(Component.m_237113_("All players' chunks have been unclaimed"),false);

        return 1;
    }

    private static int Query(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {

        Vec3 pos = context.getSource().m_81371_();
        Vec3i posI = new Vec3i((int)Math.floor(pos.f_82479_),(int)Math.floor(pos.f_82480_),(int)Math.floor(pos.f_82481_));

        HFMSavedData data = context.getSource().m_81377_().m_129783_().m_8895_().m_164861_(HFMSavedData::Load, HFMSavedData::Create, "hole_filler_mod");
        String owner = HFMSavedData.GetOwner(posI);
        String ret;
        // A null owner is the only case reported as unclaimed; any other string is shown as the
        // owner's name.
        if(owner == null)
        {
            ret = "No one has claimed this chunk";
        }
        else
        {
            ret = owner+" owns this chunk";
        }

        context.getSource().m_81354_(Component.m_237113_(ret),false);

        return 1;
    }

    private static int GetMyChunks(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {

        HFMSavedData data = context.getSource().m_81377_().m_129783_().m_8895_().m_164861_(HFMSavedData::Load, HFMSavedData::Create, "hole_filler_mod");
        String owner = context.getSource().m_81368_();
        Vector<Vec3i> chunks = data.GetChunks(owner);

        String wrote = "";

        for(int i = 0;i<chunks.size();i++)
        {
            Vec3i c = chunks.get(i);
            // Each chunk adds its m_123341_ and m_123343_ values in parentheses with a comma, so
            // two chunks build "(1,5),(2,7)," before the trailing comma is cut.
            wrote = wrote + "("+c.m_123341_()+","+c.m_123343_()+"),";
        }
        // With no chunks, wrote stays empty and the trim is skipped, which avoids substring(0,-1)
        // throwing; the reply is then just the heading and a newline.
        if(!wrote.isEmpty())
            wrote = wrote.substring(0,wrote.length()-1); //remove trailing comma

        String ret = "Owned Chunks;\n"+wrote;

        context.getSource().m_81354_(Component.m_237113_(ret),false);

        return 1;
    }

    private static int ClearAnotherPlayersChunks(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {

        // StringArgumentType.string() accepts one unquoted word or a quoted string; the name goes
        // to ClearAllPlayerChunks as the owner key without checking that such a player exists.
        String name = StringArgumentType.getString(context,"player");

        HFMSavedData data = context.getSource().m_81377_().m_129783_().m_8895_().m_164861_(HFMSavedData::Load, HFMSavedData::Create, "hole_filler_mod");
        String ret = data.ClearAllPlayerChunks(name);

        context.getSource().m_81354_(Component.m_237113_(ret),false);

        return 1;
    }


}
