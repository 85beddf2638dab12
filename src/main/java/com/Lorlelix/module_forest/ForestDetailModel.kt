/*
 * Holds one wallet record. Every field is mutable and nullable. The two time fields are Int
 * values, and most other fields are strings.
 */
package com.Lorlelix.module_forest

data class ForestDetailModel(


     var after:String?,
     var before:String?,
     var createtime:Int?,
     var ext:String?,
     var id:Int?,
     var info: Info?,
     var item_id:String?,
     var memo:String?,
     var oper_id:Int?,
     var oper_type:String?,
     var type:String?,
     var type_name:String?,
     var updatetime:Int?,
     var user_id:Int?,
     var wallet:String?,
     var wallet_type:String?,
     var wallet_type_name:String?,
     var date:String?
){
}
