/*
 * Spring repository for cr_account_bill_record rows; BaseDas supplies batch insert, update by id
 * and query chains.
 */
package com.brasanor.yundt.cube.center.credit.dao.account.das;

import com.brasanor.das.BaseDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.AccountBillRecordEo;

import org.springframework.stereotype.Repository;

@Repository
public class AccountBillRecordDas extends BaseDas<AccountBillRecordEo> {
}
