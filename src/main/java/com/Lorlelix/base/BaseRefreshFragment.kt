/*
 * Declares a fragment type that extends BaseFragment and adds no members.
 */
package com.Lorlelix.base

class BaseRefreshFragment:BaseFragment(){

}
