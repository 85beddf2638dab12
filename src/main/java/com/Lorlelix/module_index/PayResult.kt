package com.Lorlelix.module_index

/**
 * Wraps the result map of Alipay's PayTask.payV2. resultStatus "9000" means paid; a missing key
 * reads as "".
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String = rawResult?.get("resultStatus") ?: ""
    val result: String = rawResult?.get("result") ?: ""
    val memo: String = rawResult?.get("memo") ?: ""
}
