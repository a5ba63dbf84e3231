/*
 * Pairs a mutable file number with a map of string keys to percentages.
 */
package com.dratelin.attachment.service

import java.util.HashMap

class ProgressData(var fileNumber: Int, val indexPercentageMap: HashMap<String, Int>)
