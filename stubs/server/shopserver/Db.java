/*
 * Stand-in: the in-memory tables of the shop server's replacement (see ShopServer). Field names and
 * types follow the JSON the app's Gson models read; loaded once from seed.json beside this class.
 */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

class Db {
  String shutdown = "0";
  JsonObject version, share, express, pay;
  int[] sign_rewards = {5, 10, 15, 20, 25, 30, 50};
  List<User> users = new ArrayList<>();
  List<Cat> box_categories = new ArrayList<>(), categories = new ArrayList<>();
  List<Service> services = new ArrayList<>();
  List<Frag> fragments = new ArrayList<>();
  List<Goods> goods = new ArrayList<>();
  List<Box> boxes = new ArrayList<>();
  List<BoxCase> cases = new ArrayList<>();
  List<Order> orders = new ArrayList<>();
  List<Storage> storage = new ArrayList<>();
  List<StoreLog> storage_log = new ArrayList<>();
  List<Wallet> wallet_log = new ArrayList<>();
  List<Area> area = new ArrayList<>();
  List<Address> addresses = new ArrayList<>();
  List<Tab> address_tabs = new ArrayList<>();
  List<Banner> banners = new ArrayList<>();
  List<Coupon> coupons = new ArrayList<>();
  List<Cdk> cdks = new ArrayList<>();
  List<UCoupon> user_coupons = new ArrayList<>();
  List<Msg> messages = new ArrayList<>();
  List<Task> tasks = new ArrayList<>();
  List<UTask> user_tasks = new ArrayList<>();
  List<Faq> faq = new ArrayList<>();

  static class User {
    int id, gender, score, parent_user_id;
    long createtime;
    String username, nickname, mobile, avatar = "/uploads/img/gray.png", birthday = "", password, city = "", uuid = "";
    String box = "1", express = "1";
    List<String> search = new ArrayList<>(), signs = new ArrayList<>();
  }

  static class Cat { int id, pid, weigh; String name, image, description = "", type; }

  static class Service { int id; String name, description, image; }

  static class Frag { int id; String name, image, price; }

  static class Goods {
    int id, is_on = 1, is_recommend, weigh, fragment_id, fragment_num, sales;
    String title, subtitle = "", image, category_ids = "", price, original_price, score, cost, is_fragment = "n",
        dispatch_amount = "0.00", service_ids = "", content = "", dispatch_type = "express";
    List<String> images;
    List<Sku> sku = new ArrayList<>();
    List<SkuPrice> sku_price = new ArrayList<>();
  }

  /** A spec group (with content) or one option of a group (pid = the group). */
  static class Sku { int id, goods_id, pid, weigh; String name; List<Sku> content; }

  static class SkuPrice {
    int id, goods_id, stock = 999, sales, score, fragment_num, num = 1;
    String goods_sku_ids = "", goods_sku_text = "", image, price, cost, fragment_name, status = "up";
  }

  static class Box {
    int id, box_category_id, is_recommend, is_on = 1, weigh, sex;
    long createtime;
    String name, des, image, keywords = "", one_price, five_price;
  }

  static class BoxCase { int id, box_id, protect; List<CaseGoods> goods = new ArrayList<>(); }

  static class CaseGoods { int id, goods_id, num; String type = "normal"; }

  static class Order {
    int id, user_id, status, address_id, province_id, city_id, area_id, score_amount, score_fee, fragment_fee,
        fragment_num, fragment_id, is_fragment, is_fragemnt, coupons_id, box_id, num;
    long createtime, paytime;
    String order_sn, order_three = "", type, consignee, phone, province_name, city_name, area_name, address,
        goods_amount = "0", goods_original_amount = "0.00", fragment_name, dispatch_amount = "0.00",
        coupon_fee = "0.00", discount_fee = "0.00", total_amount = "0.00", total_fee = "0.00", pay_fee = "0.00",
        pay_type = "", remark = "", platform = "App", box_case_id, box_name, box_image;
    List<Item> item = new ArrayList<>();
    Express express;
  }

  static class Item {
    int id, order_id, goods_id, goods_sku_price_id, box_case_goods_id, goods_num;
    String goods_title, goods_image, goods_sku_text = "", goods_price, box_case_id, box_id, express_no;
  }

  static class Express { String express_name, express_code, express_no; List<ExLog> log = new ArrayList<>(); }

  static class ExLog { int id, status; long createtime; String status_name, content, changedate; }

  static class Storage { int id, user_id, item_id, goods_sku_price_id, num; String type, title, image, price; }

  static class StoreLog {
    int id, user_id, storage_id, item_id, goods_sku_price_id, num;
    long createtime;
    String type, title, image, event;
    @SerializedName("class") String cls;
  }

  static class Wallet { int id, user_id; long createtime; String wallet, before, after, memo, type, type_name, item_id = ""; }

  static class Area { int value, pid, level; String label; }

  static class Address {
    int id, user_id, province_id, city_id, area_id;
    Integer address_tab_id;
    String consignee, phone, province_name, city_name, area_name, address, is_default = "0", tab_text = "";
  }

  static class Tab { int id, user_id; String title; }

  static class Banner { int id, weigh; long createtime; String type, title, image, item = "", mode = ""; }

  static class Coupon { int id, days = 30; String name, type, amount, enough = "0.00", mode, box_ids = "", goods_ids = "", description, content = ""; }

  static class Cdk { String cdk; int coupons_id, used_by; }

  static class UCoupon { int id, user_id, coupons_id, order_id; long gettime, usetimestart, usetimeend, usetime; }

  static class Msg { int id, user_id, type, is_read; long createtime; String title; JsonElement content; }

  static class Task { int id, reward, reach, repeat; long endtime; String name, image, kind; }

  static class UTask { int user_id, task_id; long start; String status; }

  static class Faq { int id, yes, no; long createtime; String type, title, content; }
}
