/*
 * Order bill status codes; GOOD is stored as 1 on order bills.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum CreditOrderBillStatusEnum {

    GOOD(1);

    private final Integer code;
}
