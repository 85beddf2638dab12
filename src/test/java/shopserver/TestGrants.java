package shopserver;

/**
 * Test-only: the shop server has no call that gives a user coins or fragments (its admin does that), so
 * tests grant them on the in-process server object, through the server's own bookkeeping (wallet and
 * storage logs).
 */
public final class TestGrants {
  private TestGrants() { }

  public static void coins(ShopServer s, String mobile, int n) {
    synchronized (s) { s.addScore(s.byMobile(mobile), n, "管理员赠送", "admin", ""); }
  }

  public static void fragments(ShopServer s, String mobile, int fragmentId, int n) {
    synchronized (s) { s.addStorage(s.byMobile(mobile), "fragment", fragmentId, n, "admin"); }
  }

  /** How many files users have uploaded so far. */
  public static int uploads(ShopServer s) {
    synchronized (s) { return (int) s.uploads.keySet().stream().filter(p -> p.startsWith("/uploads/u/")).count(); }
  }

  /** Gives the user one coupon of the seed's kind couponId, usable from now for its days. */
  public static void coupon(ShopServer s, String mobile, int couponId) {
    synchronized (s) {
      Db.UCoupon uc = new Db.UCoupon();
      uc.id = s.next(); uc.user_id = s.byMobile(mobile).id; uc.coupons_id = couponId;
      uc.gettime = uc.usetimestart = ShopServer.now(); uc.usetimeend = uc.gettime + s.coupon(couponId).days * 86400L;
      s.db.user_coupons.add(uc);
    }
  }
}
