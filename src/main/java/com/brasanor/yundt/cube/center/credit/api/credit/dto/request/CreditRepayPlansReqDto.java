/*
 * Refers to one repayment plan, by id alone, inside an application.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import lombok.Data;

@Data
public class CreditRepayPlansReqDto {

    private Long id;
}
