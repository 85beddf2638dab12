/*
 * Downloads a URL into a file on an RxJava IO thread, copying the stream in 1 KB chunks. It
 * reports start, percentage progress, failure or finish to a DownloadListener on the Android main
 * thread. The Observable emits Int percentages, and the Observer maps each RxJava signal onto one
 * listener method.
 */
package com.Lorlelix.net

import com.Lorlelix.interfaces.DownloadListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.net.URL

object DownloadUtil {
    fun download(downUrl:String,savePath:String,downloadListener: DownloadListener){
        Observable.create<Int> {emitter ->
            try {
                val url=URL(downUrl)
                val conn=url.openConnection()
                conn.connect()
                val contentLength=conn.contentLength
                val input=BufferedInputStream(url.openStream())
                val output=FileOutputStream(savePath)
                var total : Long = 0
                val data=ByteArray(1024)
                var count:Int
                var progress=0
                count=input.read(data)
                while(count!=-1){
                    total+=count;
                    output.write(data,0,count)
                    count=input.read(data)
                    // The percentage is bytes copied so far over the Content-Length, truncated:
                    // 51,200 of 102,400 bytes gives 50, and 102,399 gives 99. So 100 appears only
                    // once total reaches contentLength.
                    val p=(total.toDouble()/contentLength*100).toInt()
                    // A percentage is emitted when it hits 100, or when it is at least 2 points
                    // above the last one emitted. Starting from progress 0, the first emit is at 2
                    // or later.
                    if(p==100){
                        emitter.onNext(p)
                    }else if(p-progress>1){
                        progress=p
                        emitter.onNext(progress)
                    }
                }
                output.flush()
                output.close()
                input.close()
                emitter.onComplete()
            }catch (e:Exception){
                emitter.onError(e)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :Observer<Int>{
                override fun onSubscribe(d: Disposable) {
                    downloadListener.onDownloadStart()
                }
                override fun onNext(t: Int) {
                    downloadListener.onDownloadProgress(t)
                }
                override fun onError(e: Throwable) {
                    downloadListener.onDownloadFail(e)
                }
                override fun onComplete() {
                    downloadListener.onDownloadFinish(savePath)
                }
            })
    }
}
