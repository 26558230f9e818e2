/*
 * Spring repository for cr_credit_order_bill rows; BaseDas supplies batch insert, update by id and
 * query chains.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.brasanor.das.BaseDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditOrderBillEo;

import org.springframework.stereotype.Repository;

@Repository
public class CreditOrderBillDas extends BaseDas<CreditOrderBillEo> {
}
