package com.ixvera.askscience.testutil;

import java.io.IOException;

import server.GameSocketServer;

/**
 * Test helper (not a test): starts the game's WebSocket server stand-in next to the backend
 * stand-in, once per class loader, and points the app's WebSocketUtil at it (system property
 * askscience.game.ws); a second player is awaited only 200 ms before a stand-in takes the seat.
 */
public final class GameServer {

    private static GameSocketServer server;

    private GameServer() {
    }

    public static synchronized GameSocketServer start() {
        if (server == null) {
            try {
                server = GameSocketServer.start(Backend.state(), 0);
            } catch (IOException e) {
                throw new IllegalStateException("game socket stand-in didn't start", e);
            }
        }
        System.setProperty("askscience.game.ws", server.url());
        System.setProperty("server.game.wait", "200");
        return server;
    }
}
