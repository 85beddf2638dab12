/*
 * Declares the app's HTTP endpoints for Retrofit, and Api turns them into one shared
 * implementation. Each method returns an RxJava Observable that emits the parsed response. Most
 * wrap their payload in BaseModel, so callers usually subscribe with EasyObserver, which sorts
 * results by the code field. Every path starts with '/', so Retrofit resolves it against the host
 * of the base URL and drops any path the base URL carries. @Body maps are serialised by Gson as
 * JSON objects, while @Query and @QueryMap values go into the URL.
 */
package com.Lorlelix.net

import com.Lorlelix.model.AddressInfoModel
import com.Lorlelix.model.AddressTagModel
import com.Lorlelix.model.AreaModel
import com.Lorlelix.model.BannerInfoModel
import com.Lorlelix.model.BaseModel
import com.Lorlelix.model.BasePageModel
import com.Lorlelix.model.FunctionModel
import com.Lorlelix.model.GoodsInfoModel
import com.Lorlelix.model.IndexBannerModel
import com.Lorlelix.model.LotteryResultModel
import com.Lorlelix.model.MessageCenterModel
import com.Lorlelix.model.ShareInfoModel
import com.Lorlelix.model.SignRecordModel
import com.Lorlelix.model.StoreHistoryModel
import com.Lorlelix.model.StoreModel
import com.Lorlelix.model.UploadImageInfoModel
import com.Lorlelix.model.UserInfoModel
import com.Lorlelix.model.VersionInfo
import com.Lorlelix.module_forest.ForestSummaryModel
import com.Lorlelix.module_index.BoxCaseModel
import com.Lorlelix.module_index.BoxDetailModel
import com.Lorlelix.module_index.IndexBoxModel
import com.Lorlelix.module_index.LotteryRecordModel
import com.Lorlelix.module_index.PayInfoModel
import com.Lorlelix.module_index.UnpackResultModel
import com.Lorlelix.module_mall.CategorySummaryModel
import com.Lorlelix.module_mall.ConfirmOrderResultModel
import com.Lorlelix.module_mall.GoodsDetailModel
import com.Lorlelix.module_mall.PreOrderInfoModel
import com.Lorlelix.module_message.CommonMsgModel
import com.Lorlelix.module_message.ExpressMsgModel
import com.Lorlelix.module_mine.model.CommonSettingsModel
import com.Lorlelix.module_mine.model.CouponModel
import com.Lorlelix.module_mine.model.ExchangeResultModel
import com.Lorlelix.module_mine.model.FAQModel
import com.Lorlelix.module_mine.model.TaskModel
import com.Lorlelix.module_order.OrderInfoModel
import com.Lorlelix.module_order.model.BoxOrderDetailModel
import com.Lorlelix.module_order.model.OrderExpressDetailModel
import com.Lorlelix.module_search.SearchResultModel
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Without this, Kotlin exposes Map<String, Any> to Java as Map<String, ? extends Object>, and
 * Retrofit refuses parameter types that contain wildcards when it creates the service.
 */
@JvmSuppressWildcards
interface ApiService {
    @POST("/addons/shopro/user/smsLogin")
    fun smsLogin(@Body paramMap: Map<String, String>): Observable<BaseModel<UserInfoModel>>

    /**
     * The Map<String, Any> body lets Gson write numbers and booleans as JSON numbers and booleans
     * instead of strings.
     */
    @POST("/addons/shopro/sms/send")
    fun sendSmsCode(@Body paramMap: Map<String, Any>): Observable<BaseModel<Any>>

    @POST("/addons/shopro/user/accountLogin")
    fun pwdLogin(@Body paramMap: Map<String, String>): Observable<BaseModel<UserInfoModel>>

    @POST("/addons/shopro/user/changePwdByCode")
    fun setPwd(@Body paramMap: Map<String, Any>): Observable<BaseModel<Any>>

    @POST("/addons/shopro/user/bindMobile")
    fun changePhone(@Body paramMap: Map<String, String>): Observable<BaseModel<Any>>

    /**
     * The argument is sent as ?type=<value> on the GET request.
     */
    @GET("/addons/shopro/banner/index")
    fun getBannerList(@Query("type") type: String): Observable<BaseModel<List<BannerInfoModel>>>

    /**
     * The payload is a plain JSON array of strings, so it needs no model class.
     */
    @GET("/addons/shopro/user_search/index")
    fun getSearchHistory(): Observable<BaseModel<List<String>>>

    //积分
    @GET("/addons/shopro/user_wallet_log/getScoreList")
    fun getForestDetails(
        @Query("status") status: String,
        @Query("page") page: Int
    ): Observable<BaseModel<ForestSummaryModel>>


    //首页相关
    @POST("/addons/shopro/box/index")
    fun getIndexBannerList(): Observable<BaseModel<List<IndexBannerModel>>>

    @GET("/addons/shopro/box_category/index")
    fun getIndexFunctions(): Observable<BaseModel<List<FunctionModel>>>

    /**
     * Retrofit adds each map entry to the URL as key=value, turning non-string values such as page
     * numbers into text with toString().
     */
    @GET("/addons/shopro/box/indexList")
    fun getIndexBoxList(@QueryMap paramMap: Map<String, Any>): Observable<BaseModel<List<IndexBoxModel>>>

    /**
     * The response is parsed into the same IndexBannerModel type as the index banners.
     */
    @GET("/addons/shopro/box/recommend")
    fun getIndexRecommendedGoodsList(@QueryMap paramsMap: Map<String, Any>): Observable<BaseModel<List<IndexBannerModel>>>

    @GET("/addons/shopro/index/getShareUrl")
    fun getShareUrl(): Observable<BaseModel<ShareInfoModel>>

    /**
     * The data field is read as a single String inside BaseModel.
     */
    @GET("/addons/shopro/index/getShutDown")
    fun getShutDownInfo(): Observable<BaseModel<String>>

    //分类
    @GET("/addons/shopro/category/index")
    fun getGoodsCategories(): Observable<BaseModel<CategorySummaryModel>>

    /**
     * Goods search and box search both return one page of SearchResultModel, so one result type
     * serves both lists.
     */
    @GET("/addons/shopro/goods/lists")
    fun getGoodsSearchOrCategoryResult(@QueryMap paramMap: Map<String, Any>): Observable<BaseModel<BasePageModel<SearchResultModel>>>

    @GET("/addons/shopro/goods/recommend")
    fun getRecommendedGoodsList(@QueryMap paramsMap: Map<String, Any>): Observable<BaseModel<List<GoodsInfoModel>>>

    @GET("/addons/shopro/goods/detail")
    fun getGoodsDetail(@Query("id") id: Int): Observable<BaseModel<GoodsDetailModel>>

    @GET("/addons/shopro/box/lists")
    fun getBoxSearchOrCategoryResult(@QueryMap paramMap: Map<String, Any>): Observable<BaseModel<BasePageModel<SearchResultModel>>>

    //盲盒详情
    @GET("/addons/shopro/box/detail")
    fun getBoxDetail(@QueryMap paramsMap: Map<String, Any>): Observable<BaseModel<BoxDetailModel>>

    @POST("/addons/shopro/box/recordItem")
    fun lotteryRecordDetail(@QueryMap paramsMap: Map<String, Any>): Observable<BaseModel<LotteryRecordModel>>

    /**
     * Unlike the two lottery-record calls, this endpoint sends its parameters as a JSON body and
     * gets back a BasePageModel page.
     */
    @POST("/addons/shopro/box/caseLists")
    fun getBoxCaseList(@Body paramsMap: Map<String, Any>): Observable<BaseModel<BasePageModel<BoxCaseModel>>>

    //抽盲盒
    @POST("/addons/shopro/box/record")
    fun lotteryRecord(@QueryMap paramsMap: Map<String, Any>): Observable<BaseModel<LotteryRecordModel>>

    /**
     * This POST, like the address, settings, task-list and message-centre calls below, sends no
     * body and expects BaseModel-wrapped data.
     */
    @POST("/addons/shopro/user/index")
    fun getUserInfo(): Observable<BaseModel<UserInfoModel>>

    @POST("/addons/shopro/storage/index")
    fun getStoreList(@Body paramMap: Map<String, String>): Observable<BaseModel<List<StoreModel>>>

    @POST("/addons/shopro/storage/log")
    fun getStoreHistory(@Body paramMap: Map<String, Any>): Observable<BaseModel<BasePageModel<StoreHistoryModel>>>

    @POST("/addons/shopro/storage/tihuo")
    fun pickup(@Body paramMap: Map<String, String>): Observable<BaseModel<Any>>

    @POST("/addons/shopro/storage/exchange")
    fun exchangeCoin(@Body paramMap: Map<String, String>): Observable<BaseModel<Any>>

    /**
     * This order detail and getBoxOrderDetail hit different paths and are parsed into different
     * models, OrderInfoModel and BoxOrderDetailModel, although both take an Int id as a query
     * parameter.
     */
    @GET("/addons/shopro/order/detail")
    fun getOrderDetail(@Query("id")id:Int): Observable<BaseModel<OrderInfoModel>>

    /**
     * String-only query maps go into the URL unchanged. getBoxOrderList uses the same shape and
     * result type on the box_index path.
     */
    @GET("/addons/shopro/order/index")
    fun getOrderList(@QueryMap paramMap: Map<String, String>):Observable<BaseModel<BasePageModel<OrderInfoModel>>>

    @POST("/addons/shopro/address/area")
    fun getArea():Observable<BaseModel<AreaModel>>
    @POST("/addons/shopro/address_tab")
    fun getAddressTags():Observable<BaseModel<List<AddressTagModel>>>
    @POST("/addons/shopro/address/defaults")
    fun getDefaultAddress():Observable<BaseModel<AddressInfoModel>>
    @POST("/addons/shopro/address")
    fun getAddressList():Observable<BaseModel<List<AddressInfoModel>>>
    @POST("/addons/shopro/address_tab/edit")
    fun editAddressTag(@Body paramMap: Map<String, Any>):Observable<BaseModel<AddressTagModel>>
    @POST("/addons/shopro/address_tab/del")
    fun delAddressTag(@Body paramMap: Map<String, Any>):Observable<BaseModel<String>>
    @POST("/addons/shopro/address/edit")
    fun editAddress(@Body paramMap: Map<String, Any>):Observable<BaseModel<AddressInfoModel>>
    @POST("/addons/shopro/address/del")
    fun delAddress(@Body paramMap: Map<String, String>):Observable<BaseModel<Any>>
    /**
     * getPreOrderInfo and calculateOrder post to the same order/pre path. This one parses the
     * response into BaseModel<PreOrderInfoModel>; calculateOrder returns the raw body text.
     */
    @POST("/addons/shopro/order/pre")
    fun getPreOrderInfo(@Body paramMap: Map<String, Any>):Observable<BaseModel<PreOrderInfoModel>>
    @POST("/addons/shopro/pay/prepay")
    fun pay(@Body paramMap: Map<String, String>):Observable<BaseModel<PayInfoModel>>
    @POST("/addons/shopro/coupons/exchange")
    fun exchangeCdk(@Body paramMap: Map<String, String>):Observable<BaseModel<ExchangeResultModel>>
    @POST("/addons/shopro/coupons/index")
    fun getCouponList(@Body paramMap: Map<String, String>):Observable<BaseModel<List<CouponModel>>>
    @POST("/addons/shopro/coupons/getBoxLists")
    fun getBoxCoupons(@Body paramMap: Map<String, String>):Observable<BaseModel<List<CouponModel>>>
    /**
     * The return type is a bare String, so ScalarsConverterFactory hands back the raw response
     * body. EasyObserver, which expects BaseModel, cannot consume it.
     */
    @POST("/addons/shopro/user/profile")
    fun saveUserInfo(@Body paramMap: Map<String, Any>):Observable<String>
    @Multipart
    @POST("/addons/shopro/index/upload")
    fun uploadFile(@Part file: MultipartBody.Part):Observable<BaseModel<UploadImageInfoModel>>
    @POST("/addons/shopro/user_sign/sign")
    fun signIn(@Body paramMap: Map<String, String>):Observable<BaseModel<SignRecordModel>>
    @GET("/addons/shopro/user_sign/index")
    fun getSignRecord():Observable<BaseModel<List<SignRecordModel>>>
    @POST("/addons/shopro/setting/express_switch")
    fun toggleExpressInfo(@Body paramMap: Map<String, String>):Observable<BaseModel<Any>>
    @POST("/addons/shopro/setting/box_switch")
    fun toggleBoxRecommend(@Body paramMap: Map<String, String>):Observable<BaseModel<Any>>
    @POST("/addons/shopro/setting/index")
    fun getCommonSettings():Observable<BaseModel<CommonSettingsModel>>
    /**
     * The order id is sent as the order_id query parameter.
     */
    @GET("/addons/shopro/order_express/index")
    fun getOrderExpress(@Query("order_id") orderId:String):Observable<BaseModel<List<OrderExpressDetailModel>>>
    @POST("/addons/shopro/task/index")
    fun getTaskList():Observable<BaseModel<List<TaskModel>>>
    @POST("/addons/shopro/task/complete")
    fun completeTask(@Body paramMap: Map<String, Any>):Observable<BaseModel<Any>>
    @POST("/addons/shopro/task/receive")
    fun receiveTask(@Body paramMap: Map<String, Any>):Observable<BaseModel<Any>>
    @POST("/addons/shopro/task/reward")
    fun rewardTask(@Body paramMap: Map<String, Any>):Observable<BaseModel<Any>>
    @POST("/addons/shopro/box/getResult")
    fun getLotteryResult(@Body paramMap: Map<String, String>):Observable<BaseModel<List<LotteryResultModel>>>
    /**
     * The String return type makes ScalarsConverterFactory deliver the unparsed body, which leaves
     * any parsing to the caller.
     */
    @POST("/addons/shopro/order/pre")
    fun calculateOrder(@Body paramMap: Map<String, Any>):Observable<String>
    @POST("/addons/shopro/order/createOrder")
    fun confirmOrder(@Body paramMap: Map<String, Any>):Observable<BaseModel<ConfirmOrderResultModel>>
    @GET("/addons/shopro/order/box_detail")
    fun getBoxOrderDetail(@Query("id") id:Int):Observable<BaseModel<BoxOrderDetailModel>>
    @GET("/addons/shopro/order/box_index")
    fun getBoxOrderList(@QueryMap paramMap: Map<String, String>):Observable<BaseModel<BasePageModel<OrderInfoModel>>>
    @POST("/addons/shopro/message/index")
    fun getMessageCenter():Observable<BaseModel<MessageCenterModel>>
    /**
     * getExpressMessage and getCommonMessage share the message/list path. The method a caller
     * picks decides whether Gson fills ExpressMsgModel or CommonMsgModel.
     */
    @POST("/addons/shopro/message/list")
    fun getExpressMessage(@Body paramMap: Map<String, String>):Observable<BaseModel<List<ExpressMsgModel>>>
    @POST("/addons/shopro/message/list")
    fun getCommonMessage(@Body paramMap: Map<String, String>):Observable<BaseModel<List<CommonMsgModel>>>
    @POST("/addons/shopro/goods/listsByFragment")
    fun getExchangedGoods(@QueryMap paramMap: Map<String, Any>):Observable<BaseModel<List<GoodsInfoModel>>>
    /**
     * Map<String, Int> makes every body value a JSON number.
     */
    @POST("/addons/shopro/order/cancel")
    fun cancelOrder(@Body paramMap: Map<String, Int>):Observable<BaseModel<OrderInfoModel>>
    /**
     * This path is under a different addon prefix, but the leading '/' still sends it to the same
     * host as the others.
     */
    @GET("/addons/versioncheck/index/version")
    fun getVersionInfo():Observable<BaseModel<VersionInfo>>
    @POST("/addons/shopro/faq/index")
    fun getHelpCenter(@Body paramMap: Map<String, String>):Observable<BaseModel<BasePageModel<FAQModel>>>
    @POST("/addons/shopro/faq/sub")
    fun submitHelp(@Body paramMap: Map<String, String>):Observable<BaseModel<String>>
    /**
     * The amount arrives as a String in the data field, not as a number.
     */
    @POST("/addons/shopro/box/allMoney")
    fun getHoldBoxAmount(@Body paramMap: Map<String, String>):Observable<BaseModel<String>>
    @POST("/addons/shopro/box/unpack")
    fun unpack(@Body paramMap: Map<String, Any>):Observable<BaseModel<UnpackResultModel>>
}
