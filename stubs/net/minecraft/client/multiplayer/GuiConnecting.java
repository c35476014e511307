// Stand-in of Minecraft 1.7.10's connect screen: opens a TCP connection to the server, without the game's protocol.
package net.minecraft.client.multiplayer;

import java.io.IOException;
import java.net.Socket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class GuiConnecting extends GuiScreen{

	public GuiConnecting(GuiScreen parent, Minecraft mc, final String host, final int port){
		new Thread(new Runnable(){

			@Override
			public void run(){
				try{
					new Socket(host, port).close();
					System.out.println("Connected to " + host + ":" + port);
				}catch(IOException ex){
					System.out.println("Could not connect to " + host + ":" + port + ": " + ex);
				}
			}
		}).start();
	}
}
