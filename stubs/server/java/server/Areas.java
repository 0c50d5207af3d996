// Part of the backend stand-in (stubs/server): the app's own server, which can't be had here.
package server;

import java.util.List;

/** The one list of endpoint groups, per host. Add a new Area here. */
final class Areas {

    private Areas() {
    }

    /** Areas of the app's own host (AppConfig.URL_HOST). */
    static List<Area> app() {
        return List.of(
                new StartArea(),
                new AccountArea(),
                new MineArea(),
                new WalletArea(),
                new MessageArea(),
                new ContentArea(),
                new LiveArea(),
                new GameArea(),
                new ReleaseArea());
    }

    /** Areas of the tiktok module's host (lib.tiktok AppConfig.URL_HOST, api.example). */
    static List<Area> tiktok() {
        return List.of(new TiktokArea());
    }
}
