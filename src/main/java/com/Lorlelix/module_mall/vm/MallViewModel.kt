/*
 * Supplies the mall page. The banner and category requests each fill their own LiveData.
 * getPageData overrides the list base class's page hook and feeds goods pages into that class's
 * refresh, load and finish LiveData. Every page result also sets recommendedGoodsResultData to
 * true or false, and the skeleton placeholder is hidden in onRequestFinish.
 */
package com.Lorlelix.module_mall.vm

import androidx.lifecycle.MutableLiveData

import com.Lorlelix.base.BaseListViewModel
import com.Lorlelix.model.BannerInfoModel
import com.Lorlelix.model.BannerType
import com.Lorlelix.model.GoodsInfoModel
import com.Lorlelix.module_mall.CategoryModel
import com.Lorlelix.module_mall.CategorySummaryModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class MallViewModel : BaseListViewModel<GoodsInfoModel>() {

    //商城页轮播
    var bannerListLiveData = MutableLiveData<List<BannerInfoModel>>()
    /**
     * Set to true after any goods page succeeds and false after any failure, whatever the page
     * number.
     */
    var recommendedGoodsResultData = MutableLiveData<Boolean>()
    var categoriesData = MutableLiveData<List<CategoryModel>>()

    fun getBannerList() {
        RetrofitHelper.create(Api.get().getBannerList(BannerType.BANNER_SHOP)).subscribe(object : EasyObserver<List<BannerInfoModel>>() {
            override fun onResultSuccess(
                data: List<BannerInfoModel>?,
                code: Int,
                msg: String?
            ) {
                bannerListLiveData.value = data ?: arrayListOf()
            }
        })
    }

    fun getGoodsCategories() {
        RetrofitHelper.create(Api.get().getGoodsCategories()).subscribe(object : EasyObserver<CategorySummaryModel>(){
            override fun onResultSuccess(data: CategorySummaryModel?, code: Int, msg: String?) {
                // Posts only when children is non-empty, which is why the two assertions below
                // hold. An empty or missing category tree leaves categoriesData untouched.
                if (!data?.children.isNullOrEmpty()) {
                    categoriesData.value = data!!.children!!
                }
            }
        })
    }

    /**
     * Page 1 is handled as a refresh and any other page as a load-more. The fragment id is sent as
     * a string. For example, fragmentId=3 on page 2 sends page=2 and fragment_id="3" to the
     * exchanged-goods endpoint.
     */
    override fun getPageData(page: Int, map: Map<String, Any?>) {
        val params = HashMap<String, Any>()
        params["page"] = page
        // a "fragmentId" entry switches the request to the exchanged-goods list
        val isExchange = map.containsKey("fragmentId")
        if (isExchange) {
            params["fragment_id"] = map["fragmentId"].toString()
        }
        RetrofitHelper.create(
            if (isExchange) {
                Api.get().getExchangedGoods(params)
            } else {
                Api.get().getRecommendedGoodsList(params)
            }
        ).subscribe(object : EasyObserver<List<GoodsInfoModel>>(){
            override fun onResultSuccess(
                data: List<GoodsInfoModel>?,
                code: Int,
                msg: String?
            ) {
                recommendedGoodsResultData.value = true
                if (page == 1) {
                    refreshLiveData.value = data ?: arrayListOf()
                    refreshResultLiveData.value = true
                    // Fewer than 10 items marks the last page. Seven items sets the flag to true,
                    // while ten keeps it false, and a null list counts as 0.
                    finishLoadLiveData.value = (data?.size ?: 0) < 10
                } else {
                    loadResultLiveData.value = true
                    finishLoadLiveData.value = (data?.size ?: 0) < 10
                    // An empty later page is not posted. Only the load result and the finish flag
                    // report it.
                    if (!data.isNullOrEmpty()) {
                        loadLiveData.value = data
                    }
                }
            }

            override fun onResultFail(code: Int, msg: String?, e: Throwable?) {
                super.onResultFail(code, msg, e)
                recommendedGoodsResultData.value = false
                if (page == 1) {
                    refreshResultLiveData.value = false
                } else {
                    loadResultLiveData.value = false
                }
                // On either page, a failure sets the finished flag to false, so the list is not
                // marked as exhausted.
                finishLoadLiveData.value = false
            }

            override fun onRequestFinish(e: Throwable?) {
                super.onRequestFinish(e)
                hideSkeleton()
            }
        })
    }
}
