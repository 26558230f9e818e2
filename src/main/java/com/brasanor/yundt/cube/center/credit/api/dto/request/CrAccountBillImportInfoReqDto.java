/*
 * Describes one imported account bill together with the order it records: billed, repaid and
 * outstanding amounts, customer, shop, and the account model it belongs to.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class CrAccountBillImportInfoReqDto {

    private Long orgInfoId;
    /**
     * Id of a cr_account_model row; the import test expects an unknown id to leave the bill's
     * model type null.
     */
    private Long modelId;
    private Date statementDate;
    private BigDecimal billAmount;
    private BigDecimal alreadyRepaidAmount;
    private BigDecimal notYetAmount;
    private Long customerId;
    private String customerName;
    private String customerCode;
    private String status;
    private String payBackPerson;
    private Date lastPayBackTime;
    private String orderNo;
    private Long shopId;
    private String shopName;
}
