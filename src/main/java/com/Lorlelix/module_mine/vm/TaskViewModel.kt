/*
 * Loads the task list into tasksData and lets the user receive a task, complete it or claim its
 * reward by id. Each action reloads the list with getTasks after it succeeds, so task status
 * always comes from the server and is never edited locally. A failed call leaves tasksData
 * unchanged.
 */
package com.Lorlelix.module_mine.vm

import androidx.lifecycle.MutableLiveData
import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.module_mine.model.TaskModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

/**
 * 任务 VM
 */
class TaskViewModel : BaseViewModel() {
    /**
     * Once set it is never null, because a null payload is replaced by an empty list.
     */
    val tasksData = MutableLiveData<List<TaskModel>>()

    /**
     * 获取任务列表
     */
    fun getTasks() {
        RetrofitHelper.create(Api.get().getTaskList()).subscribe(object : EasyObserver<List<TaskModel>>() {
            override fun onResultSuccess(data: List<TaskModel>?, code: Int, msg: String?) {
                // A null list from the server becomes an empty list, so observers can show an
                // empty state.
                tasksData.value = data?: arrayListOf()
            }
        })
    }

    /**
     * 任务领取
     */
    fun receiveTask(id: String) {
        val map = mutableMapOf<String, Any>()
        map["id"] = id
        RetrofitHelper.create(Api.get().receiveTask(map)).subscribe(object : EasyObserver<Any>() {
            override fun onResultSuccess(data: Any?, code: Int, msg: String?) {
                // The list is fetched again so the task's new state comes from the server.
                getTasks()
            }
        })
    }

    /**
     * 领取任务奖励
     */
    fun rewardTask(id: String) {
        val map = mutableMapOf<String, Any>()
        map["id"] = id
        RetrofitHelper.create(Api.get().rewardTask(map)).subscribe(object : EasyObserver<Any>() {
            override fun onResultSuccess(data: Any?, code: Int, msg: String?) {
                // The list is refreshed the same way after a reward is claimed.
                getTasks()
            }
        })
    }

    /**
     * 完成任务
     */
    fun completeTask(id: String) {
        val map = mutableMapOf<String, Any>()
        map["id"] = id
        RetrofitHelper.create(Api.get().completeTask(map)).subscribe(object : EasyObserver<Any>() {
            override fun onResultSuccess(data: Any?, code: Int, msg: String?) {
                getTasks()
            }
        })
    }
}
