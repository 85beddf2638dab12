/*
 * Stand-in: a replacement for the shop's backend server (every call of the app's net/ApiService.kt under
 * /addons/shopro and /addons/versioncheck) and for the SMS gateway behind it: the codes it "sends" are
 * printed to the log (System.out) instead. Written from the app's callers, not from the real server.
 * JDK HttpServer + Gson only; state in memory, seeded from seed.json beside this class; placeholder images
 * under /uploads/img/, uploads kept in memory under /uploads/u/ (released app files under /uploads/apk/). Payment never succeeds: prepay hands out
 * pay data and nothing marks an order paid.
 * Alone: java -cp <classes>:<gson> [-Dshop.port=8090] shopserver.ShopServer
 */
package shopserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import shopserver.Db.*;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class ShopServer {
  static final String P = "/addons/shopro/", JSON = "application/json; charset=utf-8";
  static final Charset UTF8 = StandardCharsets.UTF_8, RAW = StandardCharsets.ISO_8859_1;
  final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
  final Db db;
  final Random rnd = new Random();
  final Map<String, Integer> tokens = new HashMap<>();
  final Map<String, String> codes = new HashMap<>(), sent = new HashMap<>();
  final Map<String, byte[]> uploads = new HashMap<>();
  HttpServer http;
  ExecutorService pool;
  int seq = 1000;

  public static void main(String[] args) throws IOException { start(Integer.getInteger("shop.port", 8090)); }

  /** Starts a server on 127.0.0.1 (port 0 = any free port) with fresh state from seed.json. */
  public static ShopServer start(int port) throws IOException {
    ShopServer s = new ShopServer();
    s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    s.pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "shop-server"); t.setDaemon(true); return t; });
    s.http.setExecutor(s.pool);
    s.http.createContext("/", s::handle);
    s.http.start();
    System.out.println("[shop] listening on " + s.base());
    return s;
  }

  public int port() { return http.getAddress().getPort(); }

  public String base() { return "http://127.0.0.1:" + port(); }

  public void stop() { http.stop(0); pool.shutdownNow(); }

  /** The last SMS code "sent" to this mobile for this event (mobilelogin, changepwd, changemobile), or null. */
  public synchronized String lastCode(String mobile, String event) { return sent.get(mobile + "|" + event); }

  /** The operator's switch: while on, index/getShutDown answers "1" (the seed's "shutdown" field). */
  public synchronized void shutDown(boolean on) { db.shutdown = on ? "1" : "0"; }

  /** The operator publishes a release: versioncheck answers with it, and its file is served under /uploads/apk/. */
  public synchronized void release(String version, boolean require, String content, byte[] apk) {
    String url = "/uploads/apk/" + version + ".apk";
    uploads.put(url, apk);
    db.version = tree(m("id", next(), "version", version, "number", version.replace(".", ""), "require", require ? "1" : "0",
        "require_text", require ? "是" : "否", "content", content, "url", url, "createtime", now()));
  }

  ShopServer() throws IOException {
    try (Reader in = new InputStreamReader(ShopServer.class.getResourceAsStream("seed.json"), UTF8)) { db = gson.fromJson(in, Db.class); }
    for (Goods g : db.goods) { // SKUs take what they leave out from their goods
      if (g.sku_price.isEmpty()) g.sku_price.add(new SkuPrice());
      if (g.cost == null) g.cost = g.price;
      for (SkuPrice sp : g.sku_price) {
        if (sp.id == 0) sp.id = next();
        if (sp.price == null) sp.price = g.price;
        if (sp.cost == null) sp.cost = sp.price;
        if (sp.score == 0) sp.score = (int) num(g.score);
        if (sp.image == null) sp.image = g.image;
        if (sp.fragment_num == 0) sp.fragment_num = g.fragment_num;
        if (g.fragment_id > 0) sp.fragment_name = frag(g.fragment_id).name;
        sp.goods_id = g.id;
      }
      g.score = "" + g.sku_price.stream().mapToInt(s -> s.score).min().getAsInt();
      for (Sku grp : g.sku) { grp.goods_id = g.id; grp.content.forEach(o -> { o.goods_id = g.id; o.pid = grp.id; }); }
    }
  }

  // ---- HTTP plumbing

  static final class Fail extends RuntimeException {
    final int code;
    Fail(int code, String msg) { super(msg, null, false, false); this.code = code; }
  }

  static void need(boolean ok, String msg) { if (!ok) throw new Fail(0, msg); }

  static <T> T must(T v, String msg) { need(v != null, msg); return v; }

  static final class Req {
    String path, token, msg = "ok";
    int code = 1;
    byte[] file;
    final Map<String, String> p = new HashMap<>();
    String s(String k) { return p.getOrDefault(k, "").trim(); }
    int i(String k) { try { return (int) Double.parseDouble(s(k)); } catch (NumberFormatException e) { return 0; } }
  }

  void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath();
    try {
      if (path.startsWith("/uploads/")) { serveFile(ex, path); return; }
      Req r = new Req();
      r.path = path;
      r.token = ex.getRequestHeaders().getFirst("token");
      String q = ex.getRequestURI().getRawQuery(), type = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
      if (q != null) for (String kv : q.split("&")) { String[] p = kv.split("=", 2); r.p.put(URLDecoder.decode(p[0], UTF8), p.length < 2 ? "" : URLDecoder.decode(p[1], UTF8)); }
      byte[] body = ex.getRequestBody().readAllBytes();
      if (type.startsWith("multipart/")) r.file = filePart(body, ("--" + type.replaceAll(".*boundary=\"?([^\";]+).*", "$1")).getBytes(RAW));
      else if (body.length > 0 && JsonParser.parseString(new String(body, UTF8)) instanceof JsonObject o) // @Body maps arrive as JSON
        o.entrySet().forEach(e -> r.p.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
      String out;
      synchronized (this) {
        Object data = null;
        try { data = api(r); } catch (Fail f) { r.code = f.code; r.msg = f.getMessage(); }
        out = json(m("code", r.code, "msg", r.msg, "data", data, "time", "" + now()));
      }
      System.out.println("[shop] " + ex.getRequestMethod() + " " + path + " -> " + r.code + (r.code == 1 || r.code == 2 ? "" : " " + r.msg));
      send(ex, r.code == 404 ? 404 : 200, JSON, out);
    } catch (Exception e) {
      e.printStackTrace();
      send(ex, 500, JSON, json(m("code", 0, "msg", "服务器错误：" + e, "data", null, "time", "" + now())));
    }
  }

  /** The content of the multipart part named "file" (the only part the app sends), or null. */
  static byte[] filePart(byte[] b, byte[] delim) {
    for (int at = indexOf(b, delim, 0), next; at >= 0; at = next) {
      int head = at + delim.length, end = indexOf(b, "\r\n\r\n".getBytes(RAW), head);
      next = indexOf(b, delim, head);
      if (end < 0 || next < 0) return null;
      if (new String(b, head, end - head, UTF8).contains("name=\"file\"")) return Arrays.copyOfRange(b, end + 4, Math.max(end + 4, next - 2));
    }
    return null;
  }

  static int indexOf(byte[] b, byte[] pat, int from) {
    outer:
    for (int i = from; i <= b.length - pat.length; i++) {
      for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
      return i;
    }
    return -1;
  }

  void serveFile(HttpExchange ex, String path) throws IOException {
    byte[] b = null;
    if (path.startsWith("/uploads/img/") && !path.contains("..")) {
      try (InputStream in = ShopServer.class.getResourceAsStream("img/" + path.substring(13))) { if (in != null) b = in.readAllBytes(); }
    } else synchronized (this) { b = uploads.get(path); }
    if (b == null) send(ex, 404, "text/plain", "not found");
    else send(ex, 200, path.endsWith(".png") ? "image/png" : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/jpeg", b);
  }

  static void send(HttpExchange ex, int status, String type, Object body) throws IOException {
    byte[] b = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(UTF8);
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, b.length);
    try (OutputStream out = ex.getResponseBody()) { out.write(b); }
  }

  /** Serialises a reply; stored image paths ("/uploads/...") become absolute URLs on this server's port. */
  String json(Object o) { return gson.toJson(absolute(gson.toJsonTree(o))); }

  JsonElement absolute(JsonElement e) {
    if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> en.setValue(absolute(en.getValue())));
    else if (e.isJsonArray()) { JsonArray a = e.getAsJsonArray(); for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i))); }
    else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString())
      return new JsonPrimitive(e.getAsString().replaceAll("^/uploads/", base() + "/uploads/").replace("\"/uploads/", "\"" + base() + "/uploads/"));
    return e;
  }

  // ---- small helpers

  int next() { return ++seq; }

  static long now() { return System.currentTimeMillis() / 1000; }

  static String fmt(long sec, String pattern) { return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(sec * 1000)); }

  static String day(long sec) { return fmt(sec, "yyyy-MM-dd"); }

  static LocalDate date(String s) { try { return LocalDate.parse(s); } catch (RuntimeException e) { return null; } }

  static double num(String s) { try { return Double.parseDouble(s.trim()); } catch (RuntimeException e) { return 0; } }

  static String money(double d) { return String.format(Locale.ROOT, "%.2f", Math.round(d * 100) / 100.0); }

  static Map<String, Object> m(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    return m;
  }

  /** The entity as JSON plus extra fields (an extra replaces a field of the same name). */
  JsonObject tree(Object o, Object... kv) {
    JsonObject j = gson.toJsonTree(o).getAsJsonObject();
    for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
    return j;
  }

  static <T> T find(List<T> l, Predicate<T> f) { return l.stream().filter(f).findFirst().orElse(null); }

  static <T> List<T> pick(List<T> l, Predicate<T> f) { return l.stream().filter(f).collect(Collectors.toList()); }

  static <T> List<T> slice(List<T> l, int page, int per) {
    int from = (Math.max(page, 1) - 1) * per;
    return from >= l.size() ? List.of() : l.subList(from, Math.min(l.size(), from + per));
  }

  static Map<String, Object> pageModel(List<?> l, int page, int per) {
    return m("current_page", Math.max(page, 1), "last_page", Math.max(1, (l.size() + per - 1) / per), "per_page", per, "total", l.size(), "data", slice(l, page, per));
  }

  static String hash(String s, String algo) {
    try { return HexFormat.of().formatHex(MessageDigest.getInstance(algo).digest(s.getBytes(UTF8))); } catch (Exception e) { throw new IllegalStateException(e); }
  }

  User userOrNull(Req r) { Integer id = r.token == null ? null : tokens.get(r.token); return id == null ? null : find(db.users, u -> u.id == id); }

  User user(Req r) { User u = userOrNull(r); if (u == null) throw new Fail(401, "请先登录"); return u; }

  User byMobile(String mobile) { return find(db.users, u -> mobile.equals(u.mobile)); }

  Goods goods(int id) { return find(db.goods, g -> g.id == id); }

  Box box(int id) { return find(db.boxes, b -> b.id == id); }

  BoxCase boxCase(int id) { return find(db.cases, c -> c.id == id); }

  Frag frag(int id) { return find(db.fragments, f -> f.id == id); }

  Coupon coupon(int id) { return find(db.coupons, c -> c.id == id); }

  Order order(User u, int id, String sn) { return must(find(db.orders, x -> x.user_id == u.id && (sn == null ? x.id == id : sn.equals(x.order_sn))), "订单不存在"); }

  Address address(User u, int id) { return find(db.addresses, a -> a.id == id && a.user_id == u.id); }

  // ---- dispatch

  Object api(Req r) {
    if (r.path.equals("/addons/versioncheck/index/version")) return db.version;
    if (!r.path.startsWith(P)) throw new Fail(404, "接口不存在");
    String op = r.path.substring(P.length());
    return switch (op) {
      case "sms/send" -> smsSend(r);
      case "user/smsLogin" -> smsLogin(r);
      case "user/accountLogin" -> accountLogin(r);
      case "user/changePwdByCode" -> changePwd(r);
      case "user/bindMobile" -> bindMobile(r);
      case "user/index" -> userInfo(user(r));
      case "user/profile" -> profile(r);
      case "index/upload" -> upload(r);
      case "index/getShareUrl" -> shareUrl(r);
      case "index/getShutDown" -> db.shutdown;
      case "banner/index" -> pick(db.banners, b -> r.s("type").isEmpty() || r.s("type").equals(b.type));
      case "user_search/index" -> user(r).search;
      case "user_wallet_log/getScoreList" -> scoreList(r);
      case "box/index" -> boxes(b -> b.is_recommend == 1, 1, 100);
      case "box_category/index" -> db.box_categories.stream().sorted(Comparator.comparingInt(c -> -c.weigh)).toList();
      case "box/indexList" -> boxes(b -> true, r.i("page"), 10);
      case "box/recommend" -> boxes(b -> b.is_recommend == 1, r.i("page"), 10);
      case "box/lists" -> boxLists(r);
      case "box/detail" -> boxDetail(r);
      case "box/caseLists" -> caseLists(r);
      case "box/record" -> records(r);
      case "box/recordItem" -> recordItem(r);
      case "box/allMoney" -> allMoney(r);
      case "box/unpack" -> unpack(r);
      case "box/getResult" -> result(r);
      case "category/index" -> categories();
      case "goods/lists" -> goodsLists(r);
      case "goods/recommend" -> slice(goodsList(g -> g.is_recommend == 1), r.i("page"), 10);
      case "goods/listsByFragment" -> slice(goodsList(g -> "y".equals(g.is_fragment) && g.fragment_id == r.i("fragment_id")), r.i("page"), 10);
      case "goods/detail" -> goodsDetail(r);
      case "storage/index" -> storageList(r);
      case "storage/log" -> storageLog(r);
      case "storage/exchange" -> exchange(r);
      case "storage/tihuo" -> tihuo(r);
      case "order/index", "order/box_index" -> orderList(r, op.equals("order/index") ? "goods" : "box");
      case "order/detail" -> orderOut(order(user(r), r.i("id"), null));
      case "order/box_detail" -> boxOrderDetail(r);
      case "order/pre", "order/createOrder" -> mallOrder(r, op.equals("order/createOrder"));
      case "order/cancel" -> cancel(r);
      case "order_express/index" -> express(r);
      case "pay/prepay" -> prepay(r);
      case "address/area" -> area();
      case "address" -> addresses(user(r));
      case "address/defaults" -> find(addresses(user(r)), a -> "1".equals(a.is_default));
      case "address/edit" -> editAddress(r);
      case "address/del" -> delAddress(r);
      case "address_tab" -> tags(user(r));
      case "address_tab/edit" -> editTag(r);
      case "address_tab/del" -> delTag(r);
      case "coupons/index" -> coupons(r);
      case "coupons/getBoxLists" -> boxCoupons(r);
      case "coupons/exchange" -> exchangeCdk(r);
      case "user_sign/index" -> signRecords(user(r));
      case "user_sign/sign" -> sign(r);
      case "setting/index" -> { User u = user(r); yield m("box", u.box, "express", u.express); }
      case "setting/box_switch", "setting/express_switch" -> setting(r, op.equals("setting/box_switch"));
      case "task/index" -> tasks(user(r));
      case "task/receive", "task/reward", "task/complete" -> task(r, op.substring(5));
      case "message/index" -> messageCenter(user(r));
      case "message/list" -> messages(r);
      case "faq/index" -> faq(r);
      case "faq/sub" -> faqSub(r);
      default -> throw new Fail(404, "接口不存在");
    };
  }

  // ---- account

  Object smsSend(Req r) {
    String mobile = r.s("mobile"), event = r.s("event"), code = String.format("%04d", rnd.nextInt(10000));
    need(mobile.matches("1\\d{10}"), "手机号格式不正确");
    need(event.matches("mobilelogin|changepwd|changemobile"), "短信事件不正确");
    if (event.equals("changepwd")) must(byMobile(mobile), "该手机号未注册");
    if (event.equals("changemobile")) need(byMobile(mobile) == null, "该手机号已被绑定");
    codes.put(mobile + "|" + event, code);
    sent.put(mobile + "|" + event, code);
    System.out.println("[sms] to " + mobile + " (" + event + "): your code is " + code);
    r.msg = "发送成功";
    return null;
  }

  void checkCode(String mobile, String event, String code) {
    need(!code.isEmpty(), "请输入验证码");
    need(code.equals(codes.get(mobile + "|" + event)), "验证码不正确");
    codes.remove(mobile + "|" + event);
  }

  Object token(User u, Req r) {
    String t = UUID.randomUUID().toString().replace("-", "");
    tokens.put(t, u.id);
    if (!r.s("city").isEmpty()) u.city = r.s("city");
    if (!r.s("uuid").isEmpty()) u.uuid = r.s("uuid");
    r.msg = "登录成功";
    return m("token", t, "user_id", u.id);
  }

  Object smsLogin(Req r) {
    String mobile = r.s("mobile");
    need(mobile.matches("1\\d{10}"), "手机号格式不正确");
    checkCode(mobile, "mobilelogin", r.s("code"));
    User u = byMobile(mobile);
    if (u == null) { // a new user: code 2 sends the app to complete the profile
      u = new User();
      u.id = next(); u.mobile = mobile; u.username = "u" + mobile; u.nickname = "用户" + mobile.substring(7); u.createtime = now();
      int parent = r.i("parent_user_id");
      if (find(db.users, x -> x.id == parent) != null) u.parent_user_id = parent;
      db.users.add(u);
      message(u.id, 3, "欢迎加入", new JsonPrimitive("注册成功，完善资料后即可开始开盒。"));
      r.code = 2;
    }
    return token(u, r);
  }

  Object accountLogin(Req r) {
    need(!r.s("account").isEmpty() && !r.s("password").isEmpty(), "请输入账号和密码");
    User u = must(find(db.users, x -> r.s("account").equals(x.mobile) || r.s("account").equals(x.username)), "账号不存在");
    need(hash(r.s("password"), "SHA-256").equals(u.password), "账号或密码错误");
    return token(u, r);
  }

  Object changePwd(Req r) {
    User u = must(byMobile(r.s("mobile")), "该手机号未注册");
    need(r.s("password").length() >= 6, "密码不能少于6位");
    checkCode(u.mobile, "changepwd", r.s("code"));
    u.password = hash(r.s("password"), "SHA-256");
    tokens.values().removeIf(id -> id == u.id);
    r.msg = "密码修改成功，请重新登录";
    return null;
  }

  Object bindMobile(Req r) {
    User u = user(r);
    String mobile = r.s("mobile");
    need(mobile.matches("1\\d{10}"), "手机号格式不正确");
    need(byMobile(mobile) == null, "该手机号已被绑定");
    checkCode(mobile, "changemobile", r.s("code"));
    u.mobile = mobile;
    r.msg = "绑定成功";
    return null;
  }

  Object userInfo(User u) {
    return m("id", u.id, "user_id", u.id, "nickname", u.nickname, "mobile", u.mobile, "avatar", u.avatar, "gender", u.gender,
        "birthday", u.birthday, "score", "" + u.score, "fragment", "" + held(u, "fragment"), "stock", "" + held(u, "goods"),
        "deliver", "" + pick(db.orders, o -> o.user_id == u.id && "goods".equals(o.type) && o.status == 1).size(), "child_user_count", pick(db.users, x -> x.parent_user_id == u.id).size());
  }

  int held(User u, String type) { return db.storage.stream().filter(s -> s.user_id == u.id && type.equals(s.type)).mapToInt(s -> s.num).sum(); }

  Object profile(Req r) {
    User u = user(r);
    String sex = r.p.containsKey("sex") ? r.s("sex") : r.s("gender"), pwd = r.s("password"), birthday = r.s("birthday");
    need(!r.p.containsKey("nickname") || !r.s("nickname").isEmpty(), "昵称不能为空");
    need(!r.p.containsKey("avatar") || !r.s("avatar").isEmpty(), "请上传头像");
    need(sex.matches("[01]?"), "性别不正确");
    need(birthday.isEmpty() || date(birthday) != null, "生日格式不正确");
    need(pwd.isEmpty() || pwd.length() >= 6, "密码不能少于6位");
    if (r.p.containsKey("nickname")) u.nickname = r.s("nickname");
    if (r.p.containsKey("avatar")) u.avatar = r.s("avatar").replace(base(), "");
    if (!sex.isEmpty()) u.gender = Integer.parseInt(sex);
    if (!birthday.isEmpty()) u.birthday = birthday;
    if (!pwd.isEmpty()) u.password = hash(pwd, "SHA-256");
    r.msg = "保存成功";
    return userInfo(u);
  }

  Object upload(Req r) {
    user(r);
    need(r.file != null && r.file.length > 0, "请选择文件");
    boolean png = r.file.length > 4 && new String(r.file, 1, 3, RAW).equals("PNG");
    String path = "/uploads/u/" + next() + (png ? ".png" : ".jpg");
    uploads.put(path, r.file);
    r.msg = "上传成功";
    return m("url", path, "fullurl", path);
  }

  Object shareUrl(Req r) {
    User u = userOrNull(r);
    JsonObject s = db.share.deepCopy();
    if (u != null) s.addProperty("invite_url", s.get("invite_url").getAsString() + "?parent_user_id=" + u.id);
    return s;
  }

  // ---- wallet, sign-in, tasks

  void addScore(User u, int delta, String memo, String type, String itemId) {
    Wallet w = new Wallet();
    w.id = next(); w.user_id = u.id; w.createtime = now(); w.memo = memo; w.type = type; w.item_id = itemId; w.before = "" + u.score;
    u.score += delta;
    w.after = "" + u.score;
    w.wallet = (delta >= 0 ? "+" : "") + delta;
    db.wallet_log.add(w);
  }

  Object scoreList(Req r) {
    User u = user(r);
    String st = r.s("status");
    List<Wallet> all = pick(db.wallet_log, w -> w.user_id == u.id);
    all.sort(Comparator.comparingLong((Wallet w) -> -w.createtime).thenComparingInt(w -> -w.id));
    Map<String, List<JsonObject>> byDay = new LinkedHashMap<>();
    for (Wallet w : slice(pick(all, w -> !st.equals(w.wallet.startsWith("-") ? "add" : "reduce")), r.i("page"), 10))
      byDay.computeIfAbsent(day(w.createtime), k -> new ArrayList<>()).add(tree(w, "date", day(w.createtime), "info", m("date", fmt(w.createtime, "yyyy-MM-dd HH:mm"))));
    return m("income", all.stream().mapToInt(w -> Math.max(0, (int) num(w.wallet))).sum(), "expend", all.stream().mapToInt(w -> Math.max(0, -(int) num(w.wallet))).sum(),
        "wallet_logs", byDay.entrySet().stream().map(e -> m("date", e.getKey(), "data", e.getValue())).toList());
  }

  /** The 7-day cycle holding today: a streak of signed days ending yesterday places today in it. */
  List<Map<String, Object>> signRecords(User u) {
    LocalDate d = LocalDate.now().minusDays(1);
    int streak = 0;
    for (; u.signs.contains(d.toString()); d = d.minusDays(1)) streak++;
    List<Map<String, Object>> l = new ArrayList<>();
    for (int i = 0; i < 7; i++) {
      String ds = LocalDate.now().minusDays(streak % 7).plusDays(i).toString();
      l.add(m("date", ds, "is_sign", u.signs.contains(ds) ? 1 : 0, "score", "" + db.sign_rewards[i], "week", i + 1));
    }
    return l;
  }

  Object sign(Req r) {
    User u = user(r);
    String today = LocalDate.now().toString();
    need(today.equals(r.s("month")), "签到日期不正确");
    need(!u.signs.contains(today), "今日已签到");
    Map<String, Object> rec = find(signRecords(u), x -> today.equals(x.get("date")));
    u.signs.add(today);
    addScore(u, Integer.parseInt((String) rec.get("score")), "每日签到", "sign", "");
    rec.put("is_sign", 1);
    r.msg = "签到成功";
    return rec;
  }

  /** How far a task got since it was taken, counted from the user's own records. */
  long progress(User u, Task t, long since) {
    return switch (t.kind) {
      case "sign" -> u.signs.stream().filter(s -> s.compareTo(day(since)) >= 0).count();
      case "unpack" -> db.orders.stream().filter(o -> o.user_id == u.id && "box".equals(o.type) && o.createtime >= since).count();
      case "order" -> db.orders.stream().filter(o -> o.user_id == u.id && o.score_fee + o.fragment_fee > 0 && o.createtime >= since).count();
      case "invite" -> db.users.stream().filter(x -> x.parent_user_id == u.id && x.createtime >= since).count();
      default -> 0;
    };
  }

  UTask utask(User u, Task t) { return find(db.user_tasks, x -> x.user_id == u.id && x.task_id == t.id); }

  /** "0" to take, "1" taken and not reached, "2" reward waiting, "3" rewarded, "4" expired. */
  String taskStatus(User u, Task t) {
    UTask ut = utask(u, t);
    return ut != null && ut.status.equals("3") ? "3" : t.endtime > 0 && t.endtime < now() ? "4" : ut == null ? "0" : progress(u, t, ut.start) >= t.reach ? "2" : "1";
  }

  Object tasks(User u) {
    return db.tasks.stream().map(t -> m("id", t.id, "name", t.name, "image", t.image, "reward", t.reward, "reach", t.reach, "status", taskStatus(u, t),
        "finish_num", "" + (utask(u, t) == null ? 0 : Math.min(t.reach, progress(u, t, utask(u, t).start))))).toList();
  }

  Object task(Req r, String op) {
    User u = user(r);
    Task t = must(find(db.tasks, x -> x.id == r.i("id")), "任务不存在");
    String st = taskStatus(u, t);
    UTask ut = utask(u, t);
    need(!st.equals("4"), "任务已过期");
    if (op.equals("receive")) {
      need(st.equals("0"), "任务已领取");
      ut = new UTask();
      ut.user_id = u.id; ut.task_id = t.id; ut.start = now(); ut.status = "1";
      db.user_tasks.add(ut);
      r.msg = "领取成功";
    } else if (op.equals("reward")) {
      need(st.equals("2"), st.equals("3") ? "奖励已领取" : "任务未完成");
      ut.status = "3";
      ut.start = now();
      addScore(u, t.reward, "任务奖励：" + t.name, "task", "" + t.id);
      r.msg = "领取成功，获得" + t.reward + "森林币";
    } else { // complete: a rewarded daily task is closed and can be taken again the next day
      need(st.equals("3"), st.equals("2") ? "请先领取奖励" : st.equals("1") ? "任务未完成" : "请先领取任务");
      need(t.repeat == 1 && day(ut.start).compareTo(day(now())) < 0, "今日任务已完成");
      db.user_tasks.remove(ut);
      r.msg = "任务已完成，可再次领取";
    }
    return null;
  }

  // ---- boxes

  /** How many of each round's goods paid box orders have drawn. */
  Map<Integer, Integer> drawn() {
    Map<Integer, Integer> d = new HashMap<>();
    for (Order o : db.orders) if ("box".equals(o.type) && o.status >= 1) for (Item it : o.item) d.merge(it.box_case_goods_id, it.goods_num, Integer::sum);
    return d;
  }

  /** The round a box shows: its first unprotected round with goods left. */
  BoxCase currentCase(Box b, Map<Integer, Integer> d) {
    List<BoxCase> l = pick(db.cases, c -> c.box_id == b.id);
    return l.stream().filter(c -> c.protect == 0 && left(c, d) > 0).findFirst().orElse(l.isEmpty() ? null : l.get(0));
  }

  static int left(BoxCase c, Map<Integer, Integer> d) { return c.goods.stream().mapToInt(g -> g.num - d.getOrDefault(g.id, 0)).sum(); }

  JsonObject boxOut(Box b, BoxCase c, Map<Integer, Integer> d) {
    int all = 0, left = 0, rare = 0;
    double total = 0, min = 0;
    List<Object> goods = new ArrayList<>();
    for (CaseGoods g : c == null ? List.<CaseGoods>of() : c.goods) {
      Goods gd = goods(g.goods_id);
      int l = g.num - d.getOrDefault(g.id, 0);
      all += g.num; left += l; total += num(gd.price) * l;
      if (l > 0 && (min == 0 || num(gd.price) < min)) min = num(gd.price);
      if ("rare".equals(g.type)) rare++;
      goods.add(m("id", g.id, "image", gd.image, "name", gd.title, "is_rare", "rare".equals(g.type) ? 1 : 0));
    }
    return tree(b, "case_id", c == null ? 0 : c.id, "all", all, "surplus", left, "complete", all - left, "mini_price", money(min),
        "total_price", money(total), "rare", "" + rare, "alls", "" + goods.size(), "goods", goods);
  }

  Object boxes(Predicate<Box> f, int page, int per) {
    Map<Integer, Integer> d = drawn();
    List<Box> l = pick(db.boxes, b -> b.is_on == 1 && f.test(b));
    l.sort(Comparator.comparingInt((Box b) -> -b.weigh).thenComparingInt(b -> b.id));
    return slice(l, page, per).stream().map(b -> boxOut(b, currentCase(b, d), d)).toList();
  }

  /** Search lists keep the signed-in user's last 10 keywords; returns the keyword, lower-cased. */
  String remember(Req r) {
    String kw = r.s("keywords");
    User u = userOrNull(r);
    if (u != null && !kw.isEmpty()) {
      u.search.remove(kw);
      u.search.add(0, kw);
      if (u.search.size() > 10) u.search.remove(10);
    }
    return kw.toLowerCase(Locale.ROOT);
  }

  static boolean matches(String kw, String... fields) { return Arrays.stream(fields).anyMatch(f -> f != null && f.toLowerCase(Locale.ROOT).contains(kw)); }

  Object boxLists(Req r) {
    Map<Integer, Integer> d = drawn();
    String cat = r.s("category_id"), kw = remember(r);
    return pageModel(db.boxes.stream().filter(b -> b.is_on == 1 && matches(kw, b.name, b.keywords, b.des) && (cat.isEmpty() || cat.equals("" + b.box_category_id)))
        .map(b -> boxOut(b, currentCase(b, d), d)).toList(), r.i("page"), 10);
  }

  Map<String, Object> caseGoodsOut(BoxCase c, CaseGoods g, Map<Integer, Integer> d) {
    Goods gd = goods(g.goods_id);
    int l = g.num - d.getOrDefault(g.id, 0), all = left(c, d);
    return m("id", g.id, "box_case_id", c.id, "box_id", c.box_id, "item", gd.id, "name", gd.title, "image", gd.image, "price", gd.price, "cost", gd.cost,
        "num", g.num, "surplus", l, "type", g.type, "probability", money(all == 0 ? 0 : 100.0 * l / all));
  }

  Object boxDetail(Req r) {
    Map<Integer, Integer> d = drawn();
    BoxCase c = r.s("is_change").equals("1") ? must(boxCase(r.i("case_id")), "箱子不存在") : null;
    Box b = must(c != null ? box(c.box_id) : box(r.i("box_id")), "盲盒不存在");
    BoxCase cc = c != null ? c : currentCase(b, d);
    return m("box", boxOut(b, cc, d), "case", cc == null ? List.of() : cc.goods.stream().map(g -> caseGoodsOut(cc, g, d)).toList());
  }

  Object caseLists(Req r) {
    Map<Integer, Integer> d = drawn();
    return pageModel(db.cases.stream().filter(c -> c.box_id == r.i("box_id")).map(c -> m("id", c.id, "box_id", c.box_id, "protect", c.protect, "surplus_raffle", left(c, d),
        "surplus_price", (int) Math.round(c.goods.stream().mapToDouble(g -> num(goods(g.goods_id).price) * (g.num - d.getOrDefault(g.id, 0))).sum())))
        .toList(), r.i("page"), 12);
  }

  String masked(int userId) {
    String n = Objects.requireNonNullElse(find(db.users, x -> x.id == userId), new User()).nickname;
    return n == null || n.isEmpty() ? "用户**" : n.charAt(0) + "**" + (n.length() > 2 ? n.substring(n.length() - 1) : "");
  }

  /** The draws of a round: its paid box orders, newest first. */
  Object records(Req r) {
    List<Order> l = pick(db.orders, o -> "box".equals(o.type) && o.status >= 1 && r.s("case_id").equals(o.box_case_id));
    l.sort(Comparator.comparingLong(o -> -o.paytime));
    return pageModel(l.stream().map(o -> {
      int n = o.item.stream().mapToInt(it -> it.goods_num).sum();
      return m("id", o.id, "order_id", o.id, "username", masked(o.user_id), "createtime", o.paytime, "num", n,
          "image", o.item.get(0).goods_image, "name", o.item.get(0).goods_title + (n > 1 ? " 等" + n + "件" : ""));
    }).toList(), r.i("page"), 10);
  }

  Object recordItem(Req r) {
    Order o = must(find(db.orders, x -> x.id == r.i("record_id") && "box".equals(x.type) && x.status >= 1), "记录不存在");
    return pageModel(o.item.stream().map(it -> m("id", it.id, "order_id", o.id, "createtime", o.paytime, "name", it.goods_title, "image", it.goods_image, "num", it.goods_num)).toList(), r.i("page"), 50);
  }

  double boxPrice(Box b, int n) { return n == 1 ? num(b.one_price) : n == 5 ? num(b.five_price) : n * num(b.one_price); }

  Object allMoney(Req r) {
    BoxCase c = must(boxCase(r.i("case_id")), "箱子不存在");
    int n = left(c, drawn());
    need(n > 0, "该箱已售罄");
    return money(boxPrice(box(c.box_id), n));
  }

  Object unpack(Req r) {
    BoxCase c = must(boxCase(r.i("case_id")), "箱子不存在");
    Box b = box(c.box_id);
    Map<Integer, Integer> d = drawn();
    int left = left(c, d), n = r.s("is_all").equals("1") ? left : r.i("num");
    need(left > 0, "该箱已售罄");
    need(n >= 1, "抽取数量不正确");
    need(n <= left, "剩余数量不足，剩余" + left + "件");
    if (r.s("is_simulate").equals("1")) { // a try: draws at random from what the round holds and changes nothing
      List<CaseGoods> pool = new ArrayList<>();
      for (CaseGoods g : c.goods) pool.addAll(Collections.nCopies(g.num - d.getOrDefault(g.id, 0), g));
      Collections.shuffle(pool, rnd);
      Map<CaseGoods, Integer> got = new LinkedHashMap<>();
      pool.subList(0, n).forEach(g -> got.merge(g, 1, Integer::sum));
      List<Object> data = new ArrayList<>();
      got.forEach((g, k) -> { Map<String, Object> x = caseGoodsOut(c, g, d); x.put("num", k); data.add(x); });
      return m("data", data, "num", n, "type", "box");
    }
    User u = user(r);
    need(c.protect == 0, "该箱子处于保护期，无法抽取");
    double price = boxPrice(b, n), off = 0;
    UCoupon uc = r.s("coupons_id").isEmpty() ? null : userCoupon(u, r.i("coupons_id"));
    if (uc != null) {
      Coupon cp = coupon(uc.coupons_id);
      need("box".equals(cp.mode) && forBox(cp, b), "该优惠券不能用于此盲盒");
      need(num(cp.enough) <= price, "未达到优惠券使用门槛");
      off = Math.min(price, discount(cp, price));
    }
    Order o = newOrder(u, "box");
    o.box_id = b.id; o.box_case_id = "" + c.id; o.box_name = b.name; o.box_image = b.image; o.num = n;
    o.total_amount = o.goods_amount = o.goods_original_amount = money(price);
    o.coupon_fee = o.discount_fee = money(off);
    o.total_fee = o.pay_fee = money(price - off);
    useCoupon(uc, o);
    r.msg = "下单成功";
    return tree(o, "data", List.of(), "express", null);
  }

  Object result(Req r) {
    Order o = order(user(r), 0, r.s("order_sn"));
    need("box".equals(o.type), "不是盲盒订单");
    if (o.status < 1) r.msg = "订单未支付";
    return o.status < 1 ? List.of() : o.item.stream().map(it -> m("id", it.id, "goods_image", it.goods_image, "goods_title", it.goods_title,
        "goods_num", it.goods_num, "goods_price", it.goods_price, "createtime", o.paytime)).toList();
  }

  // ---- mall

  Object categories() {
    Cat root = find(db.categories, c -> c.pid == 0);
    return tree(root, "children", db.categories.stream().filter(c -> c.pid == root.id).sorted(Comparator.comparingInt(c -> -c.weigh)).toList());
  }

  List<Service> services(Goods g) { return pick(db.services, s -> List.of(g.service_ids.split(",")).contains("" + s.id)); }

  List<Map<String, Object>> goodsList(Predicate<Goods> f) {
    return db.goods.stream().filter(g -> g.is_on == 1 && f.test(g)).sorted(Comparator.comparingInt((Goods g) -> -g.weigh).thenComparingInt(g -> g.id))
        .map(g -> m("id", g.id, "title", g.title, "subtitle", g.subtitle, "image", g.image, "price", g.price, "original_price", g.original_price,
            "score", g.score, "services", services(g).stream().map(s -> s.name).toList())).toList();
  }

  Object goodsLists(Req r) {
    String cat = r.s("category_id"), kw = remember(r);
    return pageModel(goodsList(g -> matches(kw, g.title, g.subtitle) && (cat.isEmpty() || List.of(g.category_ids.split(",")).contains(cat))), r.i("page"), 10);
  }

  Object goodsDetail(Req r) {
    Goods g = must(goods(r.i("id")), "商品不存在");
    return tree(g, "images", g.images == null ? List.of(g.image) : g.images, "fragment_name", g.fragment_id == 0 ? null : frag(g.fragment_id).name,
        "service", services(g), "fragment_nums", g.sku_price.stream().mapToInt(s -> s.fragment_num).min().getAsInt(),
        "stock", g.sku_price.stream().mapToInt(s -> s.stock).sum());
  }

  // ---- coupons

  static String couponStatus(UCoupon uc) { return uc.usetime > 0 ? "used" : now() > uc.usetimeend ? "expired" : "can_use"; }

  UCoupon userCoupon(User u, int id) {
    UCoupon uc = find(db.user_coupons, x -> x.id == id && x.user_id == u.id);
    need(uc != null && couponStatus(uc).equals("can_use"), "优惠券不可用");
    return uc;
  }

  static boolean forBox(Coupon cp, Box b) { return cp.box_ids.isEmpty() || List.of(cp.box_ids.split(",")).contains("" + b.id); }

  static double discount(Coupon cp, double base) { return "discount".equals(cp.type) ? base * (1 - num(cp.amount) / 10) : num(cp.amount); }

  void useCoupon(UCoupon uc, Order o) { if (uc != null) { uc.usetime = now(); uc.order_id = o.id; o.coupons_id = uc.id; } }

  /** The user's coupons in one status whose coupon passes the filter, newest first. */
  List<Map<String, Object>> couponsOf(User u, String status, Predicate<Coupon> f) {
    return db.user_coupons.stream().filter(uc -> uc.user_id == u.id && couponStatus(uc).equals(status) && f.test(coupon(uc.coupons_id)))
        .sorted(Comparator.comparingLong(uc -> -uc.gettime)).map(uc -> {
          Coupon c = coupon(uc.coupons_id);
          long left = uc.usetimeend - now();
          return m("id", uc.id, "name", c.name, "type", c.type, "amount", c.amount, "enough", c.enough, "mode", c.mode,
              "box_ids", c.box_ids, "description", c.description, "content", c.content, "status_code", status, "usetimestart", uc.usetimestart,
              "usetimeend", uc.usetimeend, "residuetime", left < 0 ? "" : left >= 86400 ? "剩余" + left / 86400 + "天" : "剩余" + Math.max(1, left / 3600) + "小时");
        }).toList();
  }

  Object coupons(Req r) {
    User u = user(r);
    return couponsOf(u, must(Map.of("1", "can_use", "4", "used", "3", "expired").get(r.s("type")), "优惠券类型不正确"), cp -> true);
  }

  Object boxCoupons(Req r) {
    User u = user(r);
    Box b = must(box(r.i("box_id")), "盲盒不存在");
    double price = boxPrice(b, Math.max(1, r.i("limit")));
    return couponsOf(u, "can_use", cp -> "box".equals(cp.mode) && forBox(cp, b) && num(cp.enough) <= price);
  }

  Object exchangeCdk(Req r) {
    User u = user(r);
    need(!r.s("cdk").isEmpty(), "请输入兑换码");
    Cdk c = must(find(db.cdks, x -> x.cdk.equalsIgnoreCase(r.s("cdk"))), "兑换码不存在");
    need(c.used_by == 0, "兑换码已被使用");
    Coupon cp = coupon(c.coupons_id);
    UCoupon uc = new UCoupon();
    uc.id = next(); uc.user_id = u.id; uc.coupons_id = cp.id; uc.gettime = uc.usetimestart = now(); uc.usetimeend = now() + cp.days * 86400L;
    db.user_coupons.add(uc);
    c.used_by = u.id;
    r.msg = "兑换成功，获得" + cp.name;
    return m("id", c.cdk, "coupons_id", cp.id, "user_id", u.id, "createtime", uc.gettime);
  }

  // ---- addresses

  List<Address> addresses(User u) {
    List<Address> l = pick(db.addresses, a -> a.user_id == u.id);
    l.sort(Comparator.comparing((Address a) -> !"1".equals(a.is_default)).thenComparingInt(a -> -a.id));
    return l;
  }

  List<Tab> tags(User u) { return pick(db.address_tabs, t -> t.user_id == u.id); }

  Object area() {
    List<Area> pr = pick(db.area, a -> a.level == 1);
    return m("provinceData", pr, "cityData", pr.stream().map(p -> pick(db.area, a -> a.pid == p.value)).toList(),
        "areaData", pr.stream().map(p -> pick(db.area, a -> a.pid == p.value).stream().map(c -> pick(db.area, a -> a.pid == c.value)).toList()).toList());
  }

  int areaId(String label, int pid) { Area a = find(db.area, x -> x.label.equals(label) && x.pid == pid); return a == null ? 0 : a.value; }

  Object editAddress(Req r) {
    User u = user(r);
    String[] area = r.s("area_text").split("-");
    need(!r.s("consignee").isEmpty(), "请填写收货人");
    need(r.s("phone").matches("1\\d{10}"), "手机号格式不正确");
    need(area.length == 3 && Arrays.stream(area).noneMatch(String::isBlank), "请选择所在地区");
    need(!r.s("address").isEmpty(), "请填写详细地址");
    Tab tab = r.i("tab_id") > 0 ? must(find(tags(u), t -> t.id == r.i("tab_id")), "标签不存在") : null;
    Address a = r.s("id").isEmpty() ? new Address() : must(address(u, r.i("id")), "地址不存在");
    if (a.id == 0) { a.id = next(); a.user_id = u.id; db.addresses.add(a); }
    a.consignee = r.s("consignee"); a.phone = r.s("phone"); a.address = r.s("address");
    a.province_name = area[0].trim(); a.city_name = area[1].trim(); a.area_name = area[2].trim();
    a.province_id = areaId(a.province_name, 0); a.city_id = areaId(a.city_name, a.province_id); a.area_id = areaId(a.area_name, a.city_id);
    a.address_tab_id = tab == null ? null : tab.id;
    a.tab_text = tab == null ? "" : tab.title;
    boolean def = r.s("is_default").matches("true|1");
    if (def) addresses(u).forEach(x -> x.is_default = "0");
    a.is_default = def || find(addresses(u), x -> "1".equals(x.is_default)) == null ? "1" : "0"; // one default, the first address is it
    r.msg = "保存成功";
    return a;
  }

  Object delAddress(Req r) {
    User u = user(r);
    Address a = must(address(u, r.i("id")), "地址不存在");
    db.addresses.remove(a);
    if ("1".equals(a.is_default) && !addresses(u).isEmpty()) addresses(u).get(0).is_default = "1";
    r.msg = "删除成功";
    return null;
  }

  Object editTag(Req r) {
    User u = user(r);
    String title = r.s("title");
    need(!title.isEmpty() && title.length() <= 6, "标签为1到6个字");
    need(find(tags(u), t -> t.title.equals(title) && t.id != r.i("id")) == null, "标签已存在");
    Tab t = r.i("id") > 0 ? must(find(tags(u), x -> x.id == r.i("id")), "标签不存在") : new Tab();
    if (t.id == 0) { t.id = next(); t.user_id = u.id; db.address_tabs.add(t); }
    t.title = title;
    addresses(u).stream().filter(a -> Objects.equals(a.address_tab_id, t.id)).forEach(a -> a.tab_text = title);
    r.msg = "保存成功";
    return t;
  }

  Object delTag(Req r) {
    User u = user(r);
    need(db.address_tabs.removeIf(t -> t.id == r.i("id") && t.user_id == u.id), "标签不存在");
    addresses(u).stream().filter(a -> Objects.equals(a.address_tab_id, r.i("id"))).forEach(a -> { a.address_tab_id = null; a.tab_text = ""; });
    r.msg = "删除成功";
    return null;
  }

  // ---- orders

  Order newOrder(User u, String type) {
    Order o = new Order();
    o.id = next(); o.user_id = u.id; o.type = type; o.createtime = now();
    o.order_sn = fmt(o.createtime, "yyyyMMddHHmmss") + String.format("%04d", o.id % 10000);
    db.orders.add(o);
    return o;
  }

  static void copyAddress(Order o, Address a) {
    o.address_id = a.id; o.consignee = a.consignee; o.phone = a.phone; o.province_name = a.province_name; o.city_name = a.city_name;
    o.area_name = a.area_name; o.address = a.address; o.province_id = a.province_id; o.city_id = a.city_id; o.area_id = a.area_id;
  }

  /** A goods order with nothing left to pay goes to the carrier named in the seed: tracking number, log, express message. */
  void ship(Order o) {
    o.status = 1;
    o.paytime = now();
    Express e = o.express = new Express();
    e.express_name = db.express.get("name").getAsString();
    e.express_code = db.express.get("code").getAsString();
    e.express_no = e.express_code + String.format("%012d", o.id * 1000L + rnd.nextInt(1000));
    String[] steps = {"已下单", "订单已提交，等待仓库处理", "已揽收", "仓库已出库，快件已由" + e.express_name + "揽收"};
    for (int i = 0; i < 2; i++) {
      ExLog l = new ExLog();
      l.id = next(); l.status = i; l.status_name = steps[2 * i]; l.content = steps[2 * i + 1]; l.createtime = now(); l.changedate = fmt(now(), "yyyy-MM-dd HH:mm:ss");
      e.log.add(0, l);
    }
    o.item.forEach(it -> it.express_no = e.express_no);
    message(o.user_id, 2, "您的订单已发货", gson.toJsonTree(m("image", o.item.get(0).goods_image, "express", e.express_name, "no", e.express_no,
        "status", "1", "time", fmt(now(), "yyyy-MM-dd HH:mm"))));
  }

  JsonObject orderOut(Order o) {
    String[] st = (o.status == -1 ? "已取消,订单已取消,cancel" : o.status == 0 ? "待付款,等待买家付款,nopay" : o.status == 2 ? "已完成,交易完成,finish"
        : "box".equals(o.type) ? "已开箱,盲盒已开启，商品已放入仓库,paid" : "待收货,商品已发货，等待收货,noget").split(",");
    JsonObject j = tree(o, "status_name", st[0], "status_desc", st[1], "status_code", st[2], "express", null);
    if ("box".equals(o.type) && o.item.isEmpty()) // an unpaid box order lists what it buys: shots of its round
      j.add("item", gson.toJsonTree(List.of(m("goods_title", o.box_name, "goods_image", o.box_image, "goods_num", o.num, "box_case_id", o.box_case_id,
          "goods_price", money(num(o.total_amount) / o.num), "express_no", null))));
    return j;
  }

  Object orderList(Req r, String kind) {
    User u = user(r);
    Integer st = Map.of("nopay", 0, "noget", 1, "finish", 2, "cancel", -1).get(r.s("type"));
    List<Order> l = pick(db.orders, o -> o.user_id == u.id && kind.equals(o.type) && (st == null || o.status == st));
    l.sort(Comparator.comparingLong((Order o) -> -o.createtime).thenComparingInt(o -> -o.id));
    return pageModel(l.stream().map(this::orderOut).toList(), r.i("page"), 10);
  }

  Object boxOrderDetail(Req r) {
    Order o = order(user(r), r.i("id"), null);
    need("box".equals(o.type), "不是盲盒订单");
    return tree(orderOut(o), "item", o.item);
  }

  /**
   * order/pre and order/createOrder: amounts from the SKUs, the payment way (coins or fragments, taken on create,
   * refused when short; "goods" picks up goods the user holds in storage) and a mall coupon (off the money part, the
   * freight, which stays to be paid).
   */
  Object mallOrder(Req r, boolean create) {
    User u = user(r);
    boolean byFrag = r.s("payment").equals("fragment"), byGoods = r.s("payment").equals("goods");
    need(byFrag || byGoods || r.s("payment").equals("score"), "支付方式不正确");
    JsonArray list = null;
    try { list = JsonParser.parseString(r.s("goods_list")).getAsJsonArray(); } catch (RuntimeException ignored) { }
    need(list != null && list.size() > 0, "请选择商品");
    int score = 0, frag = 0, fragId = 0;
    double value = 0, dispatch = 0, off = 0;
    List<Item> items = new ArrayList<>();
    for (JsonElement e : list) {
      JsonObject x = e.getAsJsonObject();
      Goods g = must(goods(x.has("goods_id") ? x.get("goods_id").getAsInt() : 0), "商品不存在");
      int skuId = x.has("sku_price_id") ? x.get("sku_price_id").getAsInt() : 0, n = x.has("goods_num") ? x.get("goods_num").getAsInt() : 0;
      SkuPrice sp = must(find(g.sku_price, s -> s.id == skuId), "请选择商品规格");
      need(n >= 1 && n <= sp.stock, "购买数量不正确");
      if (byFrag) {
        need("y".equals(g.is_fragment) && sp.fragment_num > 0, "该商品不支持碎片兑换");
        need(fragId == 0 || fragId == g.fragment_id, "不同碎片兑换的商品请分开下单");
        fragId = g.fragment_id;
        frag += sp.fragment_num * n;
      } else if (byGoods) need(heldGoods(u, g.id).stream().mapToInt(h -> h.num).sum() >= n, "仓库中没有该商品");
      else score += sp.score * n;
      value += num(sp.price) * n;
      dispatch += num(g.dispatch_amount);
      Item it = new Item();
      it.goods_id = g.id; it.goods_sku_price_id = sp.id; it.goods_title = g.title; it.goods_image = sp.image; it.goods_sku_text = sp.goods_sku_text;
      it.goods_price = sp.price; it.goods_num = n;
      items.add(it);
    }
    Address addr = address(u, r.i("address_id"));
    need(addr != null || r.i("address_id") <= 0 && !create, create ? "请选择收货地址" : "收货地址不存在");
    UCoupon uc = r.s("coupons_id").isEmpty() ? null : userCoupon(u, r.i("coupons_id"));
    if (uc != null) {
      Coupon cp = coupon(uc.coupons_id);
      need("shop".equals(cp.mode), "该优惠券仅限盲盒使用");
      need(num(cp.enough) <= value, "未达到优惠券使用门槛");
      off = Math.min(dispatch, discount(cp, dispatch));
    }
    String fragName = fragId > 0 ? frag(fragId).name : null;
    if (!create) return m("goods_amount", "" + (byFrag ? frag : score), "goods_original_amount", money(value), "score_amount", "" + score, "fragment_num", "" + frag,
        "fragment_name", fragName, "is_fragment", byFrag ? "1" : "0", "dispatch_amount", money(dispatch), "coupon_fee", money(off), "discount_fee", money(off),
        "total_amount", money(dispatch), "total_fee", money(dispatch - off));
    if (byFrag) need(fragments(u, fragId).stream().mapToInt(s -> s.num).sum() >= frag, fragName + "不足");
    else need(u.score >= score, "森林币不足");
    Order o = newOrder(u, "goods");
    copyAddress(o, addr);
    items.forEach(it -> { it.id = next(); it.order_id = o.id; goods(it.goods_id).sales += it.goods_num; });
    o.item.addAll(items);
    if (byGoods) {
      for (Item it : items) {
        int rest = it.goods_num;
        for (Storage h : heldGoods(u, it.goods_id)) { int k = Math.min(rest, h.num); h.num -= k; rest -= k; if (k > 0) storeLog(h, k, "goods", "consume"); }
      }
      o.goods_amount = "0";
    } else if (byFrag) {
      int rest = frag;
      for (Storage s : fragments(u, fragId)) { int k = Math.min(rest, s.num); s.num -= k; rest -= k; if (k > 0) storeLog(s, k, "goods", "consume"); }
      o.is_fragment = o.is_fragemnt = 1; o.fragment_id = fragId; o.fragment_fee = o.fragment_num = frag; o.fragment_name = fragName;
    } else {
      addScore(u, -score, "兑换商品：" + items.get(0).goods_title, "order", "" + o.id);
      o.score_amount = o.score_fee = score;
      o.goods_amount = "" + score;
    }
    o.goods_original_amount = money(value);
    o.dispatch_amount = o.total_amount = money(dispatch);
    o.coupon_fee = o.discount_fee = money(off);
    o.total_fee = o.pay_fee = money(dispatch - off);
    o.remark = r.s("remark");
    useCoupon(uc, o);
    if (num(o.total_fee) == 0) ship(o); // coins or fragments paid it all
    r.msg = "下单成功";
    return orderOut(o);
  }

  Object cancel(Req r) {
    User u = user(r);
    Order o = order(u, r.i("id"), null);
    need(o.status == 0, "该订单不能取消");
    o.status = -1;
    if (o.score_fee > 0) addScore(u, o.score_fee, "订单取消退还：" + o.order_sn, "refund", "" + o.id);
    if (o.fragment_fee > 0) addStorage(u, "fragment", o.fragment_id, o.fragment_fee, "goods");
    db.user_coupons.stream().filter(uc -> uc.order_id == o.id).forEach(uc -> { uc.usetime = 0; uc.order_id = 0; });
    r.msg = "订单已取消";
    return orderOut(o);
  }

  Object express(Req r) {
    User u = user(r);
    need(!r.s("order_id").isEmpty(), "订单ID不能为空");
    Order o = order(u, r.i("order_id"), null);
    Express e = o.express;
    if (e == null) r.msg = "暂无物流信息";
    return e == null ? List.of() : List.of(m("id", o.id, "order_id", o.id, "express_name", e.express_name, "express_no", e.express_no, "express_code", e.express_code,
        "log", e.log, "item", o.item.stream().map(it -> m("goods_image", it.goods_image, "goods_title", it.goods_title, "status_name", e.log.get(0).status_name))
            .toList()));
  }

  /** Pay data for the payment SDKs, signed with the seed's stand-in key; nothing here or elsewhere marks the order paid. */
  Object prepay(Req r) {
    Order o = order(user(r), 0, r.s("order_sn"));
    String pay = r.s("payment"), key = db.pay.get("key").getAsString(), nonce = UUID.randomUUID().toString().replace("-", ""), data;
    need(pay.matches("alipay|wechat"), "支付方式不正确");
    need(o.status == 0, o.status == -1 ? "订单已取消" : "订单已支付");
    o.pay_type = pay;
    if (pay.equals("alipay")) {
      // The timestamp here is in epoch seconds, while Alipay's app-pay parameters take the
      // timestamp as a "yyyy-MM-dd HH:mm:ss" date-time.
      data = "app_id=" + db.pay.get("alipay_app_id").getAsString() + "&biz_content=" + URLEncoder.encode(gson.toJson(m("out_trade_no", o.order_sn,
          "total_amount", o.pay_fee, "subject", "box".equals(o.type) ? o.box_name : o.item.get(0).goods_title)), UTF8)
          + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + now() + "&version=1.0";
      // The sign is the Base64 of the hex SHA-256 of the string with the key appended. Under
      // sign_type RSA2, Alipay expects an RSA signature (SHA256withRSA) made with the merchant's
      // private key instead.
      data += "&sign=" + URLEncoder.encode(Base64.getEncoder().encodeToString(hash(data + key, "SHA-256").getBytes(UTF8)), UTF8);
    } else {
      // The prepayid is built locally from the order number and the nonce. In WeChat Pay, the
      // prepay id is issued by WeChat's servers when the order is placed with them.
      Map<String, Object> w = new TreeMap<>(Map.of("appid", db.pay.get("wechat_appid").getAsString(), "partnerid", db.pay.get("mch_id").getAsString(),
          "prepayid", "wx" + o.order_sn + nonce.substring(0, 8), "package", "Sign=WXPay", "noncestr", nonce, "timestamp", "" + now()));
      w.put("sign", hash(w.entrySet().stream().map(Object::toString).collect(Collectors.joining("&")) + "&key=" + key, "MD5").toUpperCase(Locale.ROOT));
      data = gson.toJson(w);
    }
    System.out.println("[pay] " + pay + " pay data handed out for " + o.order_sn + " (" + o.pay_fee + "); the order stays unpaid");
    return m("pay_action", pay, "pay_data", data);
  }

  // ---- storage

  void fillStorage(Storage s) {
    if (s.type.equals("fragment")) { Frag f = frag(s.item_id); s.title = f.name; s.image = f.image; s.price = f.price; }
    else { Goods g = goods(s.item_id); s.title = g.title; s.image = g.image; s.price = g.price; }
  }

  void storeLog(Storage s, int n, String event, String cls) {
    StoreLog l = new StoreLog();
    l.id = next(); l.user_id = s.user_id; l.storage_id = s.id; l.type = s.type; l.item_id = s.item_id; l.goods_sku_price_id = s.goods_sku_price_id;
    l.title = s.title; l.image = s.image; l.num = n; l.event = event; l.cls = cls; l.createtime = now();
    db.storage_log.add(l);
  }

  void addStorage(User u, String type, int itemId, int n, String event) {
    Storage s = find(db.storage, x -> x.user_id == u.id && x.type.equals(type) && x.item_id == itemId);
    if (s == null) { s = new Storage(); s.id = next(); s.user_id = u.id; s.type = type; s.item_id = itemId; fillStorage(s); db.storage.add(s); }
    s.num += n;
    storeLog(s, n, event, "add");
  }

  List<Storage> fragments(User u, int fragId) { return pick(db.storage, s -> s.user_id == u.id && "fragment".equals(s.type) && s.item_id == fragId && s.num > 0); }

  List<Storage> heldGoods(User u, int goodsId) { return pick(db.storage, s -> s.user_id == u.id && "goods".equals(s.type) && s.item_id == goodsId && s.num > 0); }

  Storage held(User u, Req r) { return must(find(db.storage, x -> x.id == r.i("id") && x.user_id == u.id && x.num > 0), "仓库中没有该物品"); }

  Object storageList(Req r) {
    User u = user(r);
    need(r.s("type").matches("goods|fragment"), "仓库类型不正确");
    List<Storage> l = pick(db.storage, s -> s.user_id == u.id && s.type.equals(r.s("type")) && s.num > 0);
    l.sort(Comparator.comparingInt(s -> -s.id));
    return slice(l, r.i("page"), 10);
  }

  Object storageLog(Req r) {
    User u = user(r);
    LocalDate from = r.s("start").isEmpty() ? LocalDate.of(2000, 1, 1) : date(r.s("start")), to = r.s("end").isEmpty() ? LocalDate.of(2999, 1, 1) : date(r.s("end"));
    need(from != null && to != null, "日期格式不正确");
    need(!from.isAfter(to), "开始日期不能晚于结束日期");
    long a = from.atStartOfDay(ZoneId.systemDefault()).toEpochSecond(), b = to.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    List<StoreLog> l = pick(db.storage_log, x -> x.user_id == u.id && (r.s("class").isEmpty() || r.s("class").equals(x.cls)) && x.createtime >= a && x.createtime < b);
    l.sort(Comparator.comparingLong((StoreLog x) -> -x.createtime).thenComparingInt(x -> -x.id));
    return pageModel(l, r.i("page"), 10);
  }

  /** One held item becomes coins worth its price. */
  Object exchange(Req r) {
    User u = user(r);
    Storage s = held(u, r);
    int coins = (int) Math.round(num(s.price));
    need(coins > 0, "该物品不能兑换");
    s.num--;
    storeLog(s, 1, "exchange", "consume");
    addScore(u, coins, "仓库兑换：" + s.title, "exchange", "" + s.item_id);
    r.msg = "兑换成功，获得" + coins + "森林币";
    return null;
  }

  /** One held item is shipped to the address: a paid goods order, handed to the carrier. */
  Object tihuo(Req r) {
    User u = user(r);
    Storage s = held(u, r);
    need(s.type.equals("goods"), "碎片不能提货");
    Address a = must(address(u, r.i("address_id")), "请选择收货地址");
    s.num--;
    storeLog(s, 1, "goods", "consume");
    Order o = newOrder(u, "goods");
    copyAddress(o, a);
    Item it = new Item();
    it.id = next(); it.order_id = o.id; it.goods_id = s.item_id; it.goods_sku_price_id = s.goods_sku_price_id; it.goods_title = s.title;
    it.goods_image = s.image; it.goods_price = s.price; it.goods_num = 1;
    o.item.add(it);
    o.remark = "仓库提货";
    ship(o);
    r.msg = "提货成功";
    return orderOut(o);
  }

  // ---- settings, messages, help

  Object setting(Req r, boolean box) {
    User u = user(r);
    need(r.s("set").matches("[01]"), "设置值不正确");
    if (box) u.box = r.s("set"); else u.express = r.s("set");
    r.msg = "设置成功";
    return null;
  }

  void message(int userId, int type, String title, JsonElement content) {
    Msg m = new Msg();
    m.id = next(); m.user_id = userId; m.type = type; m.title = title; m.content = content; m.createtime = now();
    db.messages.add(m);
  }

  /** Messages of one type (1 activity, 2 express, 3 notice, 4 service) for everyone or for this user, newest first. */
  List<Msg> messagesOf(User u, int type) {
    List<Msg> l = pick(db.messages, x -> (x.user_id == 0 || x.user_id == u.id) && x.type == type);
    l.sort(Comparator.comparingLong((Msg x) -> -x.createtime).thenComparingInt(x -> -x.id));
    return l;
  }

  Object messageCenter(User u) {
    Map<String, Object> out = new LinkedHashMap<>();
    String[] names = {"activity", "express", "notice", "service"};
    for (int t = 1; t <= 4; t++) {
      Msg x = find(messagesOf(u, t), y -> true);
      out.put(names[t - 1], x == null ? null : m("time", x.createtime, "title", x.title, "type", t));
    }
    return out;
  }

  Object messages(Req r) {
    User u = user(r);
    need(r.i("type") >= 1 && r.i("type") <= 4, "消息类型不正确");
    return messagesOf(u, r.i("type"));
  }

  Object faq(Req r) {
    need(r.s("type").matches("faq|skill"), "类型不正确");
    List<Faq> l = pick(db.faq, f -> f.type.equals(r.s("type")));
    return pageModel(l, 1, Math.max(l.size(), 1));
  }

  Object faqSub(Req r) {
    Faq f = must(find(db.faq, x -> x.id == r.i("id")), "问题不存在");
    need(r.s("class").matches("yes|no"), "反馈类型不正确");
    if (r.s("class").equals("yes")) f.yes++; else f.no++;
    r.msg = "感谢您的反馈";
    return null;
  }
}
