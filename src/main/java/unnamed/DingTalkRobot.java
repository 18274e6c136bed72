/*
 * Builds DingTalk robot messages as fastjson objects and posts them to a webhook on a background
 * thread through OkHttp. Each public sender nests its payload under a key matching the msgtype
 * value (text, markdown, actionCard or feedCard). It serializes the body with String.valueOf and
 * hands the string to postMessage, which returns at once. The request URL is fetched from
 * getSignedUrl inside the background task, and any failure there or in the HTTP call is caught and
 * printed, so callers never see delivery errors.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obraren.tool.utils.ThreadUtils;

import java.util.Objects;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DingTalkRobot {
    // 换成你自己的 webhook 地址；系统属性 playlet.dingtalk.webhook 可改指本机的替身服务
    private static final String webhookUrl = System.getProperty("playlet.dingtalk.webhook", "https://oapi.dingtalk.com/robot/send?access_token=YOUR_ACCESS_TOKEN");
    // 换成你自己的 秘钥
    private static final String secret = "你自己的 秘钥 ";

    /**
     * markdown
     *
     * @param title    标题
     * @param text     内容
     * @param mobiles  被@人的手机号
     * @param isAtAll  @所有人时：true，否则为false
     * @throws Exception e
     */
    public static void sendMarkdown(String title, String text, String[] mobiles, boolean isAtAll) throws Exception {
        // Markdown bodies carry a title and text, plus an at block listing the phone numbers to
        // mention and whether to mention everyone.
        JSONObject body = new JSONObject();

        JSONObject markDown = new JSONObject();
        JSONObject at = new JSONObject();
        markDown.put("title", title);
        markDown.put("text", text);
        at.put("atMobiles", mobiles);
        at.put("isAtAll", isAtAll);
        body.put("msgtype", "markdown");
        body.put("markdown", markDown);
        body.put("at", at);
        postMessage(String.valueOf(body));
    }

    private static void postMessage(String msg) {
        // The request runs inside a background task from ThreadUtils, so this method returns
        // before the message is sent and reports no result to its caller.
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    // A new client is built for every message; execute below blocks this
                    // background thread until the server answers.
                    OkHttpClient client = new OkHttpClient();
                    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                    RequestBody body = RequestBody.create(JSON, msg);
                    // getSignedUrl is evaluated here, inside the try, so an exception from the
                    // HMAC setup is caught just like a network failure.
                    Request request = new Request.Builder()
                            .url(getSignedUrl())
                            .post(body)
                            .build();
                    Response response = client.newCall(request).execute();
                    // 发送消息后，钉钉服务器返回的结果
                    if (response.code() == 200 && response.body() != null) {
                        String result = "发送钉钉成功：" + Objects.requireNonNull(response.body()).string();
                    }
                    // Closing releases the connection whatever the status code; answers other than
                    // 200 produce no output.
                    response.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 一个按钮
     *
     * @param title     首屏透出标题
     * @param text      主要内容
     * @param btnTitle  按钮标题
     * @param url       点击按钮跳转的网页
     * @param btnSequence 按钮的排序方式 1：竖直，0：横向排序
     * @param hideAvatar  0：展示，1：不展示
     * @throws Exception e
     */
    public static void sendActionCard(String title, String text, String btnTitle, String url, int btnSequence, int hideAvatar) throws Exception {
        // A single-button action card: btnSequence is stored as btnOrientation, hideAvatar is
        // passed through as given, and the button title and link become singleTitle and singleURL.
        JSONObject body = new JSONObject();
        JSONObject actionCard = new JSONObject();
        actionCard.put("title", title);
        actionCard.put("text", text);
        actionCard.put("hideAvatar", hideAvatar);
        actionCard.put("btnOrientation", btnSequence);
        actionCard.put("singleTitle", btnTitle);
        actionCard.put("singleURL", url);
        body.put("actionCard", actionCard);

        body.put("msgtype", "actionCard");
        postMessage(String.valueOf(body));
    }

    /**
     * Package-visible wrapper that returns whatever buildSignedUrl produces.
     */
    static String getSignedUrl() throws Exception {
        return buildSignedUrl();
    }

    private static String buildSignedUrl() throws Exception {
        long timeMillis = System.currentTimeMillis();
        // The string to sign is the millisecond timestamp, a newline, then the secret; for
        // timeMillis 1000 that is 1000, a line break, and the secret.
        String string = timeMillis + "\n" + secret;
        Mac mac = Mac.getInstance("HmacSHA256");
        // The same secret serves as the HMAC-SHA256 key; the algorithm lookup and the UTF-8
        // encoding may throw, which is why the method declares Exception.
        mac.init(new SecretKeySpec(secret.getBytes("UTF-8"), "HmacSHA256"));
        // 签名结果未拼接到地址上，直接返回 webhook 地址
        mac.doFinal(string.getBytes("UTF-8"));
        return webhookUrl;
    }

    /**
     * 新建连个文本+跳转
     *
     * @param title1 文本1
     * @param url1   跳转1
     * @param pic1   图片1
     * @param title2 文本2
     * @param url2   跳转2
     * @param pic2   图片2
     * @throws Exception e
     */
    public static void sendFeedCard(String title1, String url1, String pic1, String title2, String url2, String pic2) throws Exception {

        // A feed card holds exactly two links, in the order given, each with its own title, target
        // URL and picture URL.
        JSONObject body = new JSONObject();
        JSONObject feedCard = new JSONObject();

        JSONObject link1 = new JSONObject();
        JSONObject link2 = new JSONObject();

        link1.put("title", title1);
        link1.put("messageURL", url1);
        link1.put("picURL", pic1);

        link2.put("title", title2);
        link2.put("messageURL", url2);
        link2.put("picURL", pic2);

        JSONArray links = new JSONArray();
        links.add(link1);
        links.add(link2);

        feedCard.put("links", links);

        body.put("feedCard", feedCard);
        body.put("msgtype", "feedCard");
        postMessage(String.valueOf(body));
    }

    /**
     * text
     *
     * @param text    内容
     * @param mobiles 通知到人的手机号
     * @param isAtAll @所有人时：true，否则为false
     * @throws Exception e
     */
    public static void sendText(String text, String[] mobiles, boolean isAtAll) throws Exception {
        // Plain text messages put the content under text.content and reuse the same at block as
        // markdown.
        JSONObject body = new JSONObject();
        JSONObject textDo = new JSONObject();
        JSONObject atDo = new JSONObject();

        textDo.put("content", text);
        atDo.put("atMobiles", mobiles);
        atDo.put("isAtAll", isAtAll);

        body.put("msgtype", "text");
        body.put("text", textDo);
        body.put("at", atDo);


        postMessage(String.valueOf(body));
    }

    /**
     * 创建两个按钮的卡片
     *
     * @param title     首屏透出
     * @param text      主要内容
     * @param btn1Title 第一个按钮标题
     * @param btn2Title 第二个按钮标题
     * @param btn1Url   第一个按钮跳转的地址
     * @param btn2Url   第二个按钮跳转的地址
     * @param btnOr     按钮的排序方式
     * @throws Exception e
     */
    public void sendMultiActionCard(String title, String text, String btn1Title, String btn2Title, String btn1Url, String btn2Url, int btnOr) throws Exception {
        // Unlike the other senders this is an instance method, so callers need a DingTalkRobot
        // object; the two buttons go into a btns array in argument order.
        JSONObject body = new JSONObject();
        JSONObject actionCard = new JSONObject();

        JSONObject btn1 = new JSONObject();
        JSONObject btn2 = new JSONObject();
        btn1.put("title", btn1Title);
        btn1.put("actionURL", btn1Url);
        btn2.put("title", btn2Title);
        btn2.put("actionURL", btn2Url);


        actionCard.put("title", title);
        actionCard.put("text", text);
        actionCard.put("btnOrientation", btnOr);
        JSONArray btns = new JSONArray();
        btns.add(btn1);
        btns.add(btn2);
        actionCard.put("btns", btns);
        body.put("actionCard", actionCard);

        body.put("msgtype", "actionCard");
        postMessage(String.valueOf(body));
    }
}
