/*
 * Makes an Observable subscribe on RxJava's io scheduler and deliver its results on Android's main
 * thread.
 */
package com.Lorlelix.net

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RetrofitHelper {
    fun <T> create(observable: Observable<T>): Observable<T> {
        return observable.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }
}
