/*
 * Usage record type codes; CONTROL is stored as type 1.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum CreditUsageTypeEnum {

    CONTROL(1);

    private final Integer type;
}
