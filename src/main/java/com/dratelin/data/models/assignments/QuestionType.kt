/*
 * Defines the kinds of assignment question and ties each to a wire name, a class loaded by its
 * fully qualified name, and a boolean flag. The flag is true for every kind except ESSAY,
 * FILL_BLANK and MULTIPLE_SELECT.
 */
package com.dratelin.data.models.assignments

import com.dratelin.data.moshi.enums.Json

/**
 * Each Class.forName call runs when the enum is first initialized, so any class name that cannot
 * be loaded makes the whole enum fail to initialize.
 */
enum class QuestionType(val className: Class<*>, val canShowStatus: Boolean) {

    @Json(name = "tfq")
    TRUE_FALSE(
        Class.forName("com.dratelin.assignments.solve.types.truefalsetype.TrueFalseFragment"),
        true
    ),

    @Json(name = "mcq")
    MULTIPLE_CHOICE(
        Class.forName("com.dratelin.assignments.solve.types.multiplechoicetype.MultipleChoiceFragment"), true
    ),

    @Json(name = "short")
    ESSAY(Class.forName("com.dratelin.assignments.solve.types.essaytype.EssayFragment"), false),

    @Json(name = "matching")
    MATCHING(Class.forName("com.dratelin.assignments.solve.types.matchingtype.MatchingFragment"), true),

    @Json(name = "hotspot")
    HOTSPOT(Class.forName("com.dratelin.assignments.solve.types.hotspottype.HotspotFragment"), true),

    @Json(name = "fillblank")
    FILL_BLANK(Class.forName("com.dratelin.assignments.solve.types.fillblanktype.FillBlankFragment"), false),

    @Json(name = "msa")
    MULTIPLE_SELECT(Class.forName("com.dratelin.assignments.solve.types.multipleselecttype.MultipleSelectFragment"), false),

    /**
     * The fallback entry reuses the true/false class and sets the flag to true.
     */
    @Json(name = "NA")
    UNKNOWN(Class.forName("com.dratelin.assignments.solve.types.truefalsetype.TrueFalseFragment"), true)

}
