package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.UnspecifiedException;

/**
 *   StreamServiceSelectorManager instantiates the appropriate StreamService selector based on the
 * stream setup path and provides the instance of the stream service selector.
 */
public class StreamServiceSelectorManager 
{
	private static final String myClass = "StreamServiceSelectorManager";
	
	private StreamServiceSelector m_streamServiceSelector;
	private static StreamServiceSelectorManager m_instance;
	
	private String m_sLoadBalancingLogic;
	private boolean m_bUseCostBasedBackup;

	private StreamServiceSelectorManager()
	{
		String myMethod = "StreamServiceSelectorManager";
		
		m_streamServiceSelector = null;
		m_sLoadBalancingLogic = "DEFAULT";
		m_bUseCostBasedBackup = false;
		
		String setName = "n2bb.bms.loadBalancingLogic";
		
		try
		{
			m_sLoadBalancingLogic = AssetServer.sClient.getString(setName);
			
			// setName is switched before the second read so the error log names whichever setting
			// failed.
			setName = "ttv.openstream.useCostBasedBalancingAsBackup";
			
			m_bUseCostBasedBackup = AssetServer.sClient.getBoolean(setName, false);
		}
		catch(Exception ex)
		{
			// Any failure falls back to DEFAULT, even if the first setting was read;
			// m_bUseCostBasedBackup keeps whatever value it had reached.
			m_sLoadBalancingLogic = "DEFAULT";
			
			String sErr = "Problem while trying to read the setting <" + setName + "> to determine the load balcning logic";
			
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
		}
	}

	/**
	 * Returns the instance of StreamServiceSelectorManager.
	 *
	 * @return StreamServiceSelectorManager as returned by the instance
	 */
	public static StreamServiceSelectorManager instance()
	{
		// This check is unsynchronized, so two threads calling at once can each build a manager.
		if (m_instance == null)
			m_instance = new StreamServiceSelectorManager();
		
		return m_instance;
	}
	
	/**
	 * Returns the instance of the stream service selector of type based on the stream setup path.
	 *
	 * @return StreamServiceSelector based on the stream setup path.
	 * @throws UnspecifiedException in case of errors.
	 */
	public StreamServiceSelector getStreamServiceSelector() throws UnspecifiedException
	{
		String myMethod = "getStreamServiceSelector";
		
		// The selector is built once and cached; only IDL143 consults the load balancing setting,
		// and any other path falls back to the plain selector.
		if( m_streamServiceSelector == null)
		{
			String ssPath = AssetServer.m_streamSetupPath;
			
			try
			{	
				if(ssPath.equalsIgnoreCase("IDL135") || ssPath.equalsIgnoreCase("IDL134"))
		        	m_streamServiceSelector = new StreamServiceSelector();
				else if( ssPath.equalsIgnoreCase("IDL143"))
				{
					if(m_sLoadBalancingLogic.equalsIgnoreCase("SRM_BASED"))
						m_streamServiceSelector = new SRMBasedLoadBalancingStreamServiceSelector(m_bUseCostBasedBackup);
					else
						m_streamServiceSelector = new LoadBalancingStreamServiceSelector();
				}
				else
					m_streamServiceSelector = new StreamServiceSelector();
			}
			catch (Exception ex)	
			{
				String sErr = "Problem while instantiating the StreamServiceSelector based on the stream setup path <" + ssPath + "> : "+ ex.toString();
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
				
                // On failure nothing is cached, so the next call tries to build it again.
                throw new UnspecifiedException(sErr, CompletionCode.cc_No);
			}
		}
			
		return m_streamServiceSelector;
	}
	
	/**
	 * Returns the instance of the stream service selector of type based on the stream setup path.
	 *
	 * @return StreamServiceSelector based on the stream setup path.
	 * @throws UnspecifiedException in case of errors.
	 */
	public StreamServiceSelector getStreamServiceSelector(String ssPath) throws UnspecifiedException
	{
		String myMethod = "getStreamServiceSelector";
		
		StreamServiceSelector ss = null;
		
		try
		{	
			if(ssPath.equalsIgnoreCase("IDL135") || ssPath.equalsIgnoreCase("IDL134"))
				ss = new StreamServiceSelector();
			else if( ssPath.equalsIgnoreCase("IDL143LoadBalancing"))
				ss = new LoadBalancingStreamServiceSelector();
			else if( ssPath.equalsIgnoreCase("SRMBasedLoadBalancing"))
				ss = new SRMBasedLoadBalancingStreamServiceSelector(m_bUseCostBasedBackup);
			
			return ss;
		}
		catch (Exception ex)	
		{
			String sErr = "Problem while instantiating the StreamServiceSelector based on the stream setup path <" + ssPath + "> : "+ ex.toString();
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
			
            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
		}
	}
}
