/*
 * Gives Gson the full List of RecyclePhoneInfoBean type for parsing the stored cart JSON.
 */
package com.quavetor.customer.recycle.ui.activity

import com.google.gson.reflect.TypeToken
import com.quavetor.customer.recycle.data.bean.RecyclePhoneInfoBean

class RecyclePhoneListTypeToken : TypeToken<List<RecyclePhoneInfoBean>>()
