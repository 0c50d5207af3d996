// Part of the backend stand-in (stubs/server): the app's own server, which can't be had here.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * What the app asks at start-up: the feature switches of the tab bar, the update check and the
 * agreement documents (user agreement and privacy policy as links to pages this host serves, the
 * register agreement as HTML text).
 */
public class StartArea implements Area {

    /** Document types: 1 user agreement, 2 privacy policy, 3 register agreement. */
    static final String USER_AGREEMENT = "1";
    static final String PRIVACY_POLICY = "2";
    static final String REGISTER_AGREEMENT = "3";

    @Override
    public void register(Api api, State state) {
        // MainActivity.getMainTab → MyBaseResponse<HomeTabData>
        api.on("61356a7e76534", r -> Api.obj(
                "live_open", state.setting("live_open"),
                "tixian_open", state.setting("tixian_open")));

        // AppUpdateUtil.getNetVersion(app_ident) → MyBaseResponse<UpdateBean>
        api.on("6136d8c5d8822", r -> {
            String ident = r.require("app_ident", "缺少应用标识");
            JsonElement apps = state.settingJson("apps");
            if (apps == null || !apps.getAsJsonObject().has(ident)) {
                return Api.fail(0, "应用不存在");
            }
            return apps.getAsJsonObject().get(ident);
        });

        // Splash/Login/Setting: link of the user agreement / privacy policy → WebViewActivity
        api.on("60cdb08205f6b", r -> link(api, state, r.param("type", USER_AGREEMENT)));
        api.on("60cdb3c2b8de9", r -> link(api, state, r.param("type", PRIVACY_POLICY)));

        // RegisterPresenter.registerAgreementRequest(type 3) → MyBaseResponse<String>: the HTML
        // that WebStringActivity shows
        api.on("60f63c42dc03d", r -> {
            JsonObject doc = state.document(r.param("type", REGISTER_AGREEMENT));
            if (doc == null) {
                return Api.fail(0, "协议不存在");
            }
            return Api.ok(html(doc));
        });

        api.page("/pages/doc/", r -> {
            JsonObject doc = state.document(r.path.substring("/pages/doc/".length()));
            return doc == null ? null : html(doc);
        });
    }

    private static Object link(Api api, State state, String type) {
        if (state.document(type) == null) {
            return Api.fail(0, "协议不存在");
        }
        return Api.ok(api.url("/pages/doc/" + type));
    }

    /** The document as a small HTML page. */
    static String html(JsonObject doc) {
        String title = doc.get("title").getAsString();
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + title + "</title></head><body>" + doc.get("html").getAsString()
                + "</body></html>";
    }
}
