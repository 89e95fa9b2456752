// Stand-in for WorkManager's SystemIdInfoDao (an AAR): the DAO interface its generated implementation declares.
package contracts

interface Contract
