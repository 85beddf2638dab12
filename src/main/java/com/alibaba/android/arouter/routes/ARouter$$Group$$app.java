/*
 * Builds the navigation table for the "app" route group: loadInto writes one RouteMeta per screen
 * into a map the caller supplies, keyed by route path. Each entry pairs a path with an activity
 * class, the group name, an optional map from extra names to type codes, and two trailing int
 * arguments that are the same on every line. The class keeps no state of its own and only writes
 * into the map it receives, so the caller owns that map and decides when to fill it. Nothing here
 * opens a screen; the method only records which class and extras belong to each path.
 */
package com.alibaba.android.arouter.routes;

import com.Lorlelix.MainActivity;
import com.Lorlelix.module_common.ui.CommonEditActivity;
import com.Lorlelix.module_common.ui.WebActivity;
import com.Lorlelix.module_forest.ForestDetailActivity;
import com.Lorlelix.module_forest.ui.ExchangeGoldActivity;
import com.Lorlelix.module_index.BoxDetailActivity;
import com.Lorlelix.module_index.IndexBoxListActivity;
import com.Lorlelix.module_login.ui.CodeLoginActivity;
import com.Lorlelix.module_login.ui.PwdLoginActivity;
import com.Lorlelix.module_mall.ConfirmOrderActivity;
import com.Lorlelix.module_mall.GoodsDetailActivity;
import com.Lorlelix.module_mall.MallGoodsListActivity;
import com.Lorlelix.module_message.ui.CommonMsgActivity;
import com.Lorlelix.module_message.ui.ExpressMessageListActivity;
import com.Lorlelix.module_message.ui.NotificationListActivity;
import com.Lorlelix.module_message.ui.SelectionActivitiesActivity;
import com.Lorlelix.module_mine.AccountSecurityActivity;
import com.Lorlelix.module_mine.AddressListActivity;
import com.Lorlelix.module_mine.ChangePhoneActivity;
import com.Lorlelix.module_mine.CommonSettingsActivity;
import com.Lorlelix.module_mine.EditAddressActivity;
import com.Lorlelix.module_mine.EditInfoActivity;
import com.Lorlelix.module_mine.HelpCenterActivity;
import com.Lorlelix.module_mine.LoginActivity;
import com.Lorlelix.module_mine.MsgCenterActivity;
import com.Lorlelix.module_mine.SetPwdActivity;
import com.Lorlelix.module_mine.TaskActivity;
import com.Lorlelix.module_mine.WelcomeActivity;
import com.Lorlelix.module_mine.coupon.CouponContainerActivity;
import com.Lorlelix.module_order.BoxOrderDetailActivity;
import com.Lorlelix.module_order.BoxOrderListActivity;
import com.Lorlelix.module_order.OrderCenterActivity;
import com.Lorlelix.module_order.OrderDetailActivity;
import com.Lorlelix.module_order.OrderExpressActivity;
import com.Lorlelix.module_search.ui.CategoryResultActivity;
import com.Lorlelix.module_search.ui.SearchActivity;
import com.Lorlelix.module_search.ui.SearchResultActivity;
import com.Lorlelix.module_store.FragmentHistoryActivity;
import com.Lorlelix.module_store.GoodsStoreHistoryActivity;
import com.Lorlelix.module_store.StoreActivity;
import com.Lorlelix.module_store.StoreHistoryActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "app" group; parameter maps hold ARouter type codes. */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Makes 41 put calls. An existing key in atlas is replaced rather than duplicated, so calling
   * this twice leaves the same content. A null atlas throws NullPointerException on the first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its camelCase ("/app/accountSecurity"), while the path passed to build is
    // all lowercase ("/app/accountsecurity"). A lookup in atlas must use the exact case of the
    // key. Every entry ends with -1 and Integer.MIN_VALUE. A null parameter map, as here, means
    // the route declares no extras.
    atlas.put("/app/accountSecurity", RouteMeta.build(RouteType.ACTIVITY, AccountSecurityActivity.class, "/app/accountsecurity", "app", null, -1, Integer.MIN_VALUE));
    // Parameter maps use double-brace initialisation: an anonymous HashMap subclass filled in its
    // instance initialiser. Each call to loadInto creates a new map for each route that has
    // extras. The key is the extra's name and the value is its type code.
    atlas.put("/app/addressList", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/app/addresslist", "app", new HashMap<String, Integer>() {{put("source", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/boxDetail", RouteMeta.build(RouteType.ACTIVITY, BoxDetailActivity.class, "/app/boxdetail", "app", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/boxOrderCenter", RouteMeta.build(RouteType.ACTIVITY, BoxOrderListActivity.class, "/app/boxordercenter", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/boxOrderDetail", RouteMeta.build(RouteType.ACTIVITY, BoxOrderDetailActivity.class, "/app/boxorderdetail", "app", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    // Two extras are declared, both with code 8. HashMap keeps no order, so the order of the put
    // calls inside the braces has no effect.
    atlas.put("/app/categoryResult", RouteMeta.build(RouteType.ACTIVITY, CategoryResultActivity.class, "/app/categoryresult", "app", new HashMap<String, Integer>() {{put("type", 8); put("categoryId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/changePhone", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneActivity.class, "/app/changephone", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/codeLogin", RouteMeta.build(RouteType.ACTIVITY, CodeLoginActivity.class, "/app/codelogin", "app", null, -1, Integer.MIN_VALUE));
    // Five extras are declared. inputType carries code 3, while hint, title, content and remind
    // all carry 8. Changing the type of an extra means changing its code here as well.
    atlas.put("/app/commonEdit", RouteMeta.build(RouteType.ACTIVITY, CommonEditActivity.class, "/app/commonedit", "app", new HashMap<String, Integer>() {{put("hint", 8); put("inputType", 3); put("title", 8); put("content", 8); put("remind", 8); }}, -1, Integer.MIN_VALUE));
    // The same extra name can carry different codes on different routes. "type" is 3 here but 8 on
    // /app/search, /app/searchResult, /app/categoryResult and /app/confirmOrder, so codes are
    // looked up per route, not per name.
    atlas.put("/app/commonMsg", RouteMeta.build(RouteType.ACTIVITY, CommonMsgActivity.class, "/app/commonmsg", "app", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/commonSettings", RouteMeta.build(RouteType.ACTIVITY, CommonSettingsActivity.class, "/app/commonsettings", "app", null, -1, Integer.MIN_VALUE));
    // This route mixes codes: num, id and skuId are 3 and type is 8, giving four entries in one
    // map.
    atlas.put("/app/confirmOrder", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/app/confirmorder", "app", new HashMap<String, Integer>() {{put("num", 3); put("id", 3); put("type", 8); put("skuId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/couponList", RouteMeta.build(RouteType.ACTIVITY, CouponContainerActivity.class, "/app/couponlist", "app", null, -1, Integer.MIN_VALUE));
    // This is the only route in this table whose extra uses code 9.
    atlas.put("/app/editAddress", RouteMeta.build(RouteType.ACTIVITY, EditAddressActivity.class, "/app/editaddress", "app", new HashMap<String, Integer>() {{put("addressInfoModel", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/editInfo", RouteMeta.build(RouteType.ACTIVITY, EditInfoActivity.class, "/app/editinfo", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/exchangeGold", RouteMeta.build(RouteType.ACTIVITY, ExchangeGoldActivity.class, "/app/exchangegold", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/expressMsg", RouteMeta.build(RouteType.ACTIVITY, ExpressMessageListActivity.class, "/app/expressmsg", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/forestDetail", RouteMeta.build(RouteType.ACTIVITY, ForestDetailActivity.class, "/app/forestdetail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/fragmentHistory", RouteMeta.build(RouteType.ACTIVITY, FragmentHistoryActivity.class, "/app/fragmenthistory", "app", null, -1, Integer.MIN_VALUE));
    // The same single extra, id with code 3, also appears on /app/boxDetail, /app/boxOrderDetail
    // and /app/orderDetail.
    atlas.put("/app/goodsDetail", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/app/goodsdetail", "app", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/goodsHistory", RouteMeta.build(RouteType.ACTIVITY, GoodsStoreHistoryActivity.class, "/app/goodshistory", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/helpCenter", RouteMeta.build(RouteType.ACTIVITY, HelpCenterActivity.class, "/app/helpcenter", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/indexMoreBox", RouteMeta.build(RouteType.ACTIVITY, IndexBoxListActivity.class, "/app/indexmorebox", "app", null, -1, Integer.MIN_VALUE));
    // Here the key and the stored path are identical because the key is already lowercase. The
    // same holds for /app/main, /app/search, /app/web and /app/welcome; every other entry differs
    // in case.
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
    // fragmentId is declared with code 3, the same code used for the numeric ids on the detail
    // routes.
    atlas.put("/app/mallMoreGoods", RouteMeta.build(RouteType.ACTIVITY, MallGoodsListActivity.class, "/app/mallmoregoods", "app", new HashMap<String, Integer>() {{put("fragmentId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/msgCenter", RouteMeta.build(RouteType.ACTIVITY, MsgCenterActivity.class, "/app/msgcenter", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/notificationList", RouteMeta.build(RouteType.ACTIVITY, NotificationListActivity.class, "/app/notificationlist", "app", null, -1, Integer.MIN_VALUE));
    // orderType uses code 8, unlike the "id" extra on /app/orderDetail just below, which uses 3.
    atlas.put("/app/orderCenter", RouteMeta.build(RouteType.ACTIVITY, OrderCenterActivity.class, "/app/ordercenter", "app", new HashMap<String, Integer>() {{put("orderType", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/orderDetail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/app/orderdetail", "app", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    // The order's identifier is named orderId and coded 8 here, while /app/orderDetail names it id
    // and codes it 3. A caller reaching both screens must match each route's own declaration.
    atlas.put("/app/orderExpress", RouteMeta.build(RouteType.ACTIVITY, OrderExpressActivity.class, "/app/orderexpress", "app", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/pwdLogin", RouteMeta.build(RouteType.ACTIVITY, PwdLoginActivity.class, "/app/pwdlogin", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/search", "app", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
    // key and type are both declared with code 8. "type" matches its code on /app/search.
    atlas.put("/app/searchResult", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/app/searchresult", "app", new HashMap<String, Integer>() {{put("type", 8); put("key", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/selectionActivities", RouteMeta.build(RouteType.ACTIVITY, SelectionActivitiesActivity.class, "/app/selectionactivities", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/setPwd", RouteMeta.build(RouteType.ACTIVITY, SetPwdActivity.class, "/app/setpwd", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/storeActivity", RouteMeta.build(RouteType.ACTIVITY, StoreActivity.class, "/app/storeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/storeHistory", RouteMeta.build(RouteType.ACTIVITY, StoreHistoryActivity.class, "/app/storehistory", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/taskList", RouteMeta.build(RouteType.ACTIVITY, TaskActivity.class, "/app/tasklist", "app", null, -1, Integer.MIN_VALUE));
    // title and url both use code 8. title has the same code on /app/commonEdit.
    atlas.put("/app/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/app/web", "app", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // This is the last entry. Every line in this method uses RouteType.ACTIVITY, the group "app"
    // and a key starting with "/app/". A new route follows the same form, with a key not already
    // used above, since put would overwrite an existing one.
    atlas.put("/app/welcome", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/app/welcome", "app", null, -1, Integer.MIN_VALUE));
  }
}
