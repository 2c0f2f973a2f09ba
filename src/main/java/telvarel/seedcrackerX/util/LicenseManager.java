/*
 * Holds a login expiry date fetched from the configured licence server. login accepts only an HTTP
 * 200 whose trimmed body is a yyyy-mm-dd date. isLoggedIn stays true up to and including that day,
 * since isAfter is false on the day itself.
 */
package telvarel.seedcrackerX.util;

import java.net.*;
import java.net.http.*;
import java.time.*;

import telvarel.seedcrackerX.command.ClientCommand;
import telvarel.seedcrackerX.config.Config;

import net.minecraft.ChatFormatting;

public class LicenseManager {
    public static final LicenseManager INSTANCE = new LicenseManager();
    private LocalDate expiry;

    public boolean isLoggedIn() { return expiry != null && !LocalDate.now().isAfter(expiry); }

    public String statusLine() { return "有效期至 " + expiry; }

    public void login(String key) {
        try {
            var response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(Config.get().licenseServer
                    + "/login?key=" + URLEncoder.encode(key, "UTF-8"))).timeout(Duration.ofSeconds(5)).build(), HttpResponse.BodyHandlers.ofString());
            String body = response.body().trim();
            if (response.statusCode() != 200 || !body.matches("\\d{4}-\\d\\d-\\d\\d")) {
                Log.error("登录失败：" + body);
                return;
            }
            expiry = LocalDate.parse(body);
            ClientCommand.sendFeedback("登录成功，" + statusLine(), ChatFormatting.GREEN);
        } catch (Exception e) {
            Log.error("无法连接授权服务器：" + e);
        }
    }
}
