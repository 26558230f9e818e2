/*
 * Code types for generated document numbers; each constant's prefix is put in front of a generated
 * id.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum GeneralRuleCodeType {

    USAGE_RECORD("SYJL"),
    XYDD("XYDD"),
    PLAN_RECORD("HKJH"),
    ZD("ZD"),
    XYZH("XYZH");

    private final String prefix;
}
